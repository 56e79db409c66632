package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;

public class PriceSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9815, 9816, 9817, 9818, 9819, 9820, 9821});
    }

    public PriceSection(Context context) {
        super(context);
    }

    /**
     * A Void parameter can only ever receive null, so only the Holding carries data into this
     * method.
     */
    private native void loadPrice(Holding holding, Void result);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
