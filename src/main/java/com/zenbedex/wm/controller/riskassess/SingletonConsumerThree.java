/*
 * Logs each Throwable it receives through ErrorHandler.logError. One shared, stateless instance is
 * built in the static initializer and returned by getInstance.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.d.e_2;

final class SingletonConsumerThree implements e_2 {
    private static SingletonConsumerThree instance = null;

    @Override
    public void accept(final Object value) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) value);
    }

    private SingletonConsumerThree() {
    }

    public static e_2 getInstance() {
        // Class initialization runs before this method, so the field is already assigned and the
        // same object returns on every call.
        return SingletonConsumerThree.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12977, 12978});
        SingletonConsumerThree.instance = new SingletonConsumerThree();
    }
}
