package com.zenbedex.wm.controller.openaccount.liveness;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class LivingActivity_ViewBinding<T extends LivingActivity> implements Unbinder {
    protected T target;

    /**
     * The constructor only stores the target and looks up no views; unbind later works on this
     * same target.
     */
    public LivingActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();

    static {
        fixHelper.fixfunc(new int[]{11830, 1});
    }
}
