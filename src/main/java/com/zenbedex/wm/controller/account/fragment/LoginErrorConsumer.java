/*
 * Forwards its argument, cast to Void, to LoginFragment.access$3900 for the fragment given to
 * create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginErrorConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8953, 8954});
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginErrorConsumer(fragment);
    }

    private LoginErrorConsumer(LoginFragment fragment){
        this.fragment = fragment;
    }

    private LoginFragment fragment;

    @Override
    public void a(Object throwable) {
        // Only null passes the Void cast, so the value itself carries no data to the fragment.
        LoginFragment.access$3900(fragment, (Void) throwable);
    }
}
