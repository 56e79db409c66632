/*
 * Forwards its argument, cast to Void, to BaseRegisterFragment.access$3400 on the fragment given
 * to create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RegisterErrorConsumer implements b_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4462, 4463});
    }

    public static b_2 create(BaseRegisterFragment fragment) {
        return new RegisterErrorConsumer(fragment);
    }

    private RegisterErrorConsumer(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }

    private BaseRegisterFragment fragment;

    @Override
    public void a(Object throwable) {
        // Void has no instances, so the cast succeeds only when the argument is null.
        BaseRegisterFragment.access$3400(fragment, (Void) throwable);
    }
}
