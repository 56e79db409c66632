package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Every Callback method is native; the constructor only hands the context up to BaseSection.
 */
public class DetailSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12121, 12122, 12123, 12124, 12125, 12126});
    }

    public DetailSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
