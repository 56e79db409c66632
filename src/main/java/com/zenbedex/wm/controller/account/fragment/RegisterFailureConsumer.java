/*
 * Hands each Boolean value and the fragment captured in create to
 * BaseRegisterFragment.access$3200, and holds no other state.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterFailureConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4397, 4398});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterFailureConsumer(fragment);
    }

    private RegisterFailureConsumer(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object result) {
        // Null passes the cast and is forwarded boxed; a non-Boolean throws ClassCastException
        // here.
        BaseRegisterFragment.access$3200(fragment, (Boolean) result);
    }
}
