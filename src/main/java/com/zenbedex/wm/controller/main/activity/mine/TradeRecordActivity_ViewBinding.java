package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Keeps the target until unbind, so unbind must run before the activity is dropped.
 */
public class TradeRecordActivity_ViewBinding<T extends TradeRecordActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{10064, 1});
    }

    protected T target;

    public TradeRecordActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
