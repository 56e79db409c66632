/*
 * Forwards a Void event, with the fragment captured in create, to
 * BaseRegisterFragment.access$3300, and keeps no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterCancelConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4351, 4352});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterCancelConsumer(fragment);
    }

    private RegisterCancelConsumer(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object result) {
        // Only null passes the Void cast, so no data travels with the event.
        BaseRegisterFragment.access$3300(fragment, (Void) result);
    }
}
