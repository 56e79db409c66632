/*
 * Shared consumer for the failure side of the device registration request. It casts the incoming
 * value to Throwable and passes it to PushRegistrar.onRegisterError for logging.
 */
package com.zenbedex.wm.core.push;

import b.a.d.e_2;

final class RegisterFailureConsumer implements e_2 {

    private static RegisterFailureConsumer instance = null;

    private RegisterFailureConsumer() { }

    static {
        instance = new RegisterFailureConsumer();
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object t) throws Exception {
        PushRegistrar.onRegisterError((Throwable) t);
    }

}
