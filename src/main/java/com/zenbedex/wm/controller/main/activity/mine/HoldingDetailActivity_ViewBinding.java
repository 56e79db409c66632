package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Holds the target until unbind, and while it does the activity cannot be collected.
 */
public class HoldingDetailActivity_ViewBinding<T extends HoldingDetailActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{2382, 1});
    }

    protected T target;

    public HoldingDetailActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
