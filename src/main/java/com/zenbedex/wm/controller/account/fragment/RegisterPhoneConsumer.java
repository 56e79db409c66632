/*
 * Unlike the other register adapters, this one returns a value. apply casts its input to
 * AccountDetailResponse and returns whatever BaseRegisterFragment.access$2600 produces for the
 * stored fragment and name.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.account.request.AccountDetailResponse;

final class RegisterPhoneConsumer implements f_2 {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{2270, 2271});
    }

    public static f_2 create(BaseRegisterFragment fragment, String name) {
        return new RegisterPhoneConsumer(fragment, name);
    }

    private RegisterPhoneConsumer(BaseRegisterFragment fragment, String name){
        this.fragment = fragment;
        this.name = name;
    }

    private BaseRegisterFragment fragment;
    /**
     * Captured in create and passed on every apply call.
     */
    private String name;

    @Override
    public Object apply(Object phone) {
        // The result is returned unchanged, so its type is whatever access$2600 declares.
        return BaseRegisterFragment.access$2600(fragment, name, (AccountDetailResponse) phone);
    }
}
