package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * The grid's count, binding and click enabling are native; the constructor just stores the context
 * through BaseSection.
 */
public class GridSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12076, 12077, 12078, 12079, 12080, 12081});
    }

    public GridSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
