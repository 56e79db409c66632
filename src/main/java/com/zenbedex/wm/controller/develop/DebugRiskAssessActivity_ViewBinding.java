package com.zenbedex.wm.controller.develop;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class DebugRiskAssessActivity_ViewBinding<T extends DebugRiskAssessActivity> implements Unbinder {

    protected T target;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{6843, 1});
    }

    /**
     * Only the target is kept for unbind; the source view is not stored.
     */
    public DebugRiskAssessActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
