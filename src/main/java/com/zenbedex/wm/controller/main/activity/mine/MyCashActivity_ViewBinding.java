package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * The target stays strongly referenced until unbind is called.
 */
public class MyCashActivity_ViewBinding<T extends MyCashActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{9276, 1});
    }

    protected T target;

    public MyCashActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
