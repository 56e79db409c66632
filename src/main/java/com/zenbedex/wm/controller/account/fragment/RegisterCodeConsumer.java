/*
 * Casts the received value to Throwable and passes it, with the stored fragment, to
 * BaseRegisterFragment.access$3000; accept declares no checked exceptions.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class RegisterCodeConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{4220, 4221});
    }

    public static e_2 create(BaseRegisterFragment fragment) {
        return new RegisterCodeConsumer(fragment);
    }

    private RegisterCodeConsumer(BaseRegisterFragment fragment){
        this.fragment = fragment;
    }
    /**
     * Set once by the private constructor, which create calls.
     */
    private BaseRegisterFragment fragment;

    @Override
    public void accept(Object s) {
        BaseRegisterFragment.access$3000(fragment, (Throwable) s);
    }
}
