/*
 * Action whose run calls LoginFragment.access$2600 on the fragment stored by create; each run
 * repeats the call with no input.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class LoginSuccessAction implements Action {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8901, 8902});
    }

    public static Action create(LoginFragment fragment) {
        return new LoginSuccessAction(fragment);
    }

    private LoginSuccessAction(LoginFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Assigned once in the private constructor and read by each run.
     */
    private LoginFragment fragment;

    @Override
    public void run() {
        LoginFragment.access$2600(fragment);
    }
}
