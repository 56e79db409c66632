/*
 * Casts each incoming value to Boolean and passes it, with the fragment given to create, to
 * LoginFragment.access$3700; no other state is kept.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginStateConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{9507, 9508});
    }

    private LoginStateConsumer(LoginFragment fragment){
        this.fragment = fragment;
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginStateConsumer(fragment);
    }

    private LoginFragment fragment;

    @Override
    public void a(Object aBoolean) {
        // Null passes the Boolean cast and is forwarded as is.
        LoginFragment.access$3700(fragment, (Boolean) aBoolean);
    }


}
