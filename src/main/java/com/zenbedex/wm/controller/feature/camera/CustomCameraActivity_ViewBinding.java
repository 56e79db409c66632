package com.zenbedex.wm.controller.feature.camera;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

public class CustomCameraActivity_ViewBinding<T extends CustomCameraActivity> implements Unbinder {

    static {
        fixHelper.fixfunc(new int[]{3991, 1});
    }

    protected T target;

    /**
     * Only the target is stored; the source view goes unused here.
     */
    public CustomCameraActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
