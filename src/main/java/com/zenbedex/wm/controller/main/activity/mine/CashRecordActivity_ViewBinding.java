package com.zenbedex.wm.controller.main.activity.mine;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * Keeps the target activity referenced until unbind, so unbind belongs in the activity's teardown.
 */
public class CashRecordActivity_ViewBinding<T extends CashRecordActivity>
        implements Unbinder {
    static {
        fixHelper.fixfunc(new int[]{17061, 1});
    }

    protected T target;

    public CashRecordActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public native void unbind();
}
