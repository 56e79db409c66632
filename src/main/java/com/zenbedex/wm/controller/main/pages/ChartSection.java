package com.zenbedex.wm.controller.main.pages;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Count, binding and click enabling are all native; Java code here only forwards the context to
 * BaseSection.
 */
public class ChartSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{11743, 11744, 11745, 11746, 11747, 11748});
    }

    public ChartSection(Context context) {
        super(context);
    }

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
