/*
 * Forwards a Void value to LoginFragment.access$3100 for the fragment passed to create, and keeps
 * no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginDismissConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9440, 9441});
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginDismissConsumer(fragment);
    }

    private LoginDismissConsumer(LoginFragment fragment) {
        this.fragment = fragment;
    }

    private LoginFragment fragment;

    @Override
    public void a(Object aVoid) {
        // A Void argument can only be null, so the call carries no data beyond the event itself.
        LoginFragment.access$3100(fragment, (Void) aVoid);
    }
}
