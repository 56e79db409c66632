package com.zenbedex.wm.controller.account;

import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;

/**
 * The constructor only stores the target; the source view is not kept.
 */
public class VerificationCodeActivity_ViewBinding<T extends VerificationCodeActivity> implements Unbinder {
    protected T target;

    static {
        fixHelper.fixfunc(new int[]{9597, 1});
    }

    public VerificationCodeActivity_ViewBinding(T target, View source) {
        this.target = target;
    }

    /**
     * Drops the activity reference. Calling it again is harmless because it only reassigns null.
     */
    @Override
    public void unbind() {
        target = null;
    }
}
