package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.ValuationSummary;

import java.util.List;

public class SearchSection extends BaseSection {
    /**
     * pageIndex starts at 0 by Java default, because the constructor does not set it.
     */
    private int pageIndex;

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9978, 9979, 9980, 9981, 9982, 9983, 9984, 9985, 9986});
    }

    public SearchSection(Context context) {
        super(context);
    }

    private native void loadPage(List<ValuationSummary> data, ViewHolder result);

    /**
     * This overload takes a raw List and a Void, which can only be null; the other overload takes
     * a typed ValuationSummary list.
     */
    private native void loadPage(List items, ViewHolder assetClass, Void result);

    private native void showItems(List<ValuationSummary> items, ViewHolder holder);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
