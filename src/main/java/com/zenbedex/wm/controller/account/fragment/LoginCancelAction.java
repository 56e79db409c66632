/*
 * Implements Action by calling LoginFragment.access$3200 on the fragment captured in create; run
 * takes no input, so nothing is cast.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class LoginCancelAction implements Action {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8971, 8972});
    }

    public static Action create(LoginFragment fragment) {
        return new LoginCancelAction(fragment);
    }

    private LoginCancelAction(LoginFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Set once in the private constructor and never changed.
     */
    private LoginFragment fragment;


    @Override
    public void run() {
        LoginFragment.access$3200(fragment);
    }
}
