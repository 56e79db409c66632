/*
 * Passes an AccountInfoResponse, together with the name captured in create, to
 * BaseRegisterFragment.access$2900 for the stored fragment.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.account.request.AccountInfoResponse;

final class RegisterNameConsumer implements e_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2300, 2301});
    }

    public static e_2 create(BaseRegisterFragment fragment, String name) {
        return new RegisterNameConsumer(fragment, name);
    }

    private RegisterNameConsumer(BaseRegisterFragment fragment, String name){
        this.fragment = fragment;
        this.name = name;
    }

    private BaseRegisterFragment fragment;
    /**
     * Fixed per instance, so each distinct name needs its own consumer from create.
     */
    private String name;

    @Override
    public void accept(Object s) {
        // The arguments go in the order fragment, name, response; a value that is not an
        // AccountInfoResponse fails the cast.
        BaseRegisterFragment.access$2900(fragment, name, (AccountInfoResponse) s);
    }
}
