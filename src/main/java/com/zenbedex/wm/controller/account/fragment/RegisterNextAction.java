/*
 * Forwards a Void event to BaseRegisterFragment.access$3500 for the fragment captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterNextAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2213, 2214});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterNextAction(fragment);
    }

    private RegisterNextAction(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object registerResponse) {
        // Only null survives the Void cast, so the parameter carries no response data.
        BaseRegisterFragment.access$3500(fragment, (Void) registerResponse);
    }
}
