/*
 * Passes its argument, cast to Void, to LoginFragment.access$3800 for the fragment captured in
 * create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class LoginResultConsumer2 implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8944, 8945});
    }

    public static b_2 create(LoginFragment fragment) {
        return new LoginResultConsumer2(fragment);
    }

    private LoginResultConsumer2(LoginFragment fragment){
        this.fragment = fragment;
    }
    private LoginFragment fragment;

    @Override
    public void a(Object baseResult) {
        // Only null survives a Void cast, so the call signals the event without carrying a result.
        LoginFragment.access$3800(fragment, (Void) baseResult);
    }
}
