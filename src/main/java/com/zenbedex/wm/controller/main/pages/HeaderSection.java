package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * All row behaviour is native; the only Java step is forwarding the context to BaseSection.
 */
public class HeaderSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{12086, 12087, 12088, 12089, 12090, 12091});
    }

    public HeaderSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
