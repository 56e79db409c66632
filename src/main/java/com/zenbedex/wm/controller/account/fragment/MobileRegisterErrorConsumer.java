/*
 * Implements the project Consumer by sending each received error to
 * MobileRegisterFragment.onNumberError on the fragment captured in create.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Consumer;

final class MobileRegisterErrorConsumer implements Consumer {

    // Registers this class's native methods with the hotfix helper.
    static {
        fixHelper.fixfunc(new int[]{8583, 8584});
    }

    public static Consumer create(MobileRegisterFragment fragment) {
        return new MobileRegisterErrorConsumer(fragment);
    }

    private MobileRegisterErrorConsumer(MobileRegisterFragment fragment){
        this.fragment = fragment;
    }

    private MobileRegisterFragment fragment;

    @Override
    public void accept(Object throwable) {
        // Calls onNumberError directly rather than through an access method; the value must be a
        // Throwable or null.
        fragment.onNumberError((Throwable) throwable);
    }
}
