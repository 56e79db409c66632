/*
 * Forwards each Boolean value and the fragment stored by create to
 * BaseRegisterFragment.access$2700, keeping no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterSuccessConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4434, 4435});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterSuccessConsumer(fragment);
    }

    private RegisterSuccessConsumer(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object result) {
        // A null Boolean is forwarded as is; other types throw ClassCastException at the cast.
        BaseRegisterFragment.access$2700(fragment, (Boolean) result);
    }
}
