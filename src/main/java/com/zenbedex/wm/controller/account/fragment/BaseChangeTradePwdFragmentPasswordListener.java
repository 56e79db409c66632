/*
 * Forwards GridPasswordView callbacks to the fragment it was built with: each change goes to
 * b(String) and a completed entry goes to a(String).
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.password.PasswordChangeListener;

class BaseChangeTradePwdFragmentPasswordListener implements PasswordChangeListener {
    BaseChangeTradePwdFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2420, 2421, 2422});
    }

    BaseChangeTradePwdFragmentPasswordListener(BaseChangeTradePwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPasswordChanged(String password) { fragment.b(password); }

    @Override
    public void onPasswordCompleted(String password) { fragment.a(password); }
}
