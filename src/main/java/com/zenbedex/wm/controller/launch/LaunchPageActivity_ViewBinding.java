package com.zenbedex.wm.controller.launch;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class LaunchPageActivity_ViewBinding<T extends LaunchPageActivity> implements Unbinder {
    protected T target;
    static {
        fixHelper.fixfunc(new int[]{16903, 1});
    }

    /**
     * Only stores the target so that unbind can reach it later.
     */
    public LaunchPageActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
