/*
 * Adapts LoginFragment to b_2: a(Object) casts its argument to CharSequence and hands it, with the
 * captured fragment, to access$3400.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginConsumer
        implements b_2 {

    private LoginFragment loginFragment;

    static {
        fixHelper.fixfunc(new int[]{8934, 8935});
    }

    private LoginConsumer(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    public static b_2 create(LoginFragment loginFragment) {
        return new LoginConsumer(loginFragment);
    }

    /**
     * A non-CharSequence argument throws ClassCastException; null passes the cast unchanged.
     */
    @Override
    public void a(Object obj) {
        LoginFragment.access$3400(loginFragment, (CharSequence) obj);
    }
}
