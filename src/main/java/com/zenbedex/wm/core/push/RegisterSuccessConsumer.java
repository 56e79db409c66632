/*
 * Shared consumer for the success side of the device registration request. It casts the value to
 * DeviceIdResponse, so any other type throws ClassCastException, and
 * PushRegistrar.onRegisterResponse logs it.
 */
package com.zenbedex.wm.core.push;

import com.zenbedex.wm.account.request.DeviceIdResponse;

import b.a.d.e_2;

final class RegisterSuccessConsumer implements e_2 {

    private static RegisterSuccessConsumer instance = null;

    private RegisterSuccessConsumer() { }

    static {
        instance = new RegisterSuccessConsumer();
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object t) throws Exception {
        PushRegistrar.onRegisterResponse((DeviceIdResponse) t);
    }
}
