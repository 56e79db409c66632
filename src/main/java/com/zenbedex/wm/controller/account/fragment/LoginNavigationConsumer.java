/*
 * Forwards a Void event to LoginFragment.access$3500 on the fragment passed to create, and keeps
 * no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginNavigationConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9459, 9460});
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginNavigationConsumer(fragment);
    }

    private LoginNavigationConsumer(LoginFragment fragment){
        this.fragment = fragment;
    }
    private LoginFragment fragment;

    @Override
    public void a(Object aVoid) {
        // Void has no instances, so the forwarded value is always null when the cast succeeds.
        LoginFragment.access$3500(fragment, (Void) aVoid);
    }
}
