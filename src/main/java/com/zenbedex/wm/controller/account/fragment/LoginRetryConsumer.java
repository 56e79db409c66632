/*
 * Forwards each Boolean value, with the fragment captured in create, to LoginFragment.access$3300;
 * it holds no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginRetryConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9700, 9701});
    }

    private LoginRetryConsumer(LoginFragment fragment){
        this.fragment = fragment;
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginRetryConsumer(fragment);
    }

    private LoginFragment fragment;

    @Override
    public void a(Object aBoolean) {
        // A non-Boolean argument throws ClassCastException before the fragment is called.
        LoginFragment.access$3300(fragment, (Boolean) aBoolean);
    }


}
