package com.zenbedex.wm.controller.main.pages;

import android.content.Context;
import android.view.View;

import com.ali.fixHelper;
import com.zenbedex.base.adapter.delegate.ViewHolder;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Besides the native row callbacks, this class has a click handler that takes the clicked View.
 */
public class ViewSection extends BaseSection {

    // Hotfix bindings for the native methods of this class.
    static {
        fixHelper.fixfunc(new int[]{9997, 9998, 9999, 10000, 10001, 10002, 10003});
    }

    public ViewSection(Context context) {
        super(context);
    }

    /**
     * handleClick is private, so only this class's own code can call it directly.
     */
    private native void handleClick(View view);

    @Override
    public native int getItemCount();

    @Override
    public native void bindItem(ViewHolder holder, ErrorResponse item, int index);

    @Override
    public native boolean isEnabledClick(ErrorResponse item, int index);

}
