/*
 * Casts each received value to Boolean and hands it, with the stored fragment, to
 * LoginFragment.access$2900.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginProgressConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9568, 9569});
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginProgressConsumer(fragment);
    }

    private LoginProgressConsumer(LoginFragment fragment) {
        this.fragment = fragment;
    }

    private LoginFragment fragment;

    @Override
    public void a(Object aBoolean) {
        // The Boolean is passed boxed, so null reaches the fragment unchanged; other types fail
        // the cast.
        LoginFragment.access$2900(fragment, (Boolean) aBoolean);
    }
}
