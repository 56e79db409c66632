package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class DebugFundDetailActivity_ViewBinding<T extends DebugFundDetailActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{4533, 1});
    }

    /**
     * Only the target is kept for unbind; the source view is not stored.
     */
    public DebugFundDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
