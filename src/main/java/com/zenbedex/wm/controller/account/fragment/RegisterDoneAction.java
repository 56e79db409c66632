/*
 * Passes a Void event to BaseRegisterFragment.access$3100 for the fragment captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterDoneAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2135, 2136});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterDoneAction(fragment);
    }

    private RegisterDoneAction(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object aVoid) {
        // The Void cast admits only null, so only the occurrence of the event reaches the
        // fragment.
        BaseRegisterFragment.access$3100(fragment, (Void) aVoid);
    }
}
