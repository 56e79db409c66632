/*
 * Passes each CharSequence it receives, with the fragment captured in create, to
 * BaseRegisterFragment.access$2800.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterResultAction implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4257, 4258});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterResultAction(fragment);
    }

    private RegisterResultAction(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object result) {
        // Any CharSequence, including a String, passes the cast; other types throw before the
        // fragment is called.
        BaseRegisterFragment.access$2800(fragment, (CharSequence) result);
    }
}
