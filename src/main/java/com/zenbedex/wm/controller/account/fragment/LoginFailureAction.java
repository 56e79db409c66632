/*
 * Action that calls LoginFragment.access$3600 on the fragment captured by create each time run is
 * invoked; it takes and passes no value.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class LoginFailureAction implements Action {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8956, 8957});
    }

    public static Action create(LoginFragment fragment) {
        return new LoginFailureAction(fragment);
    }

    private LoginFailureAction(LoginFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Assigned only in the private constructor.
     */
    private LoginFragment fragment;


    @Override
    public void run() {
        LoginFragment.access$3600(fragment);
    }
}
