/*
 * Logs each Throwable it receives through ErrorHandler.logError. One shared, stateless instance is
 * built in the static initializer and handed out by getInstance.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.d.e_2;

final class SingletonConsumerFive implements e_2 {
    private static SingletonConsumerFive instance = null;

    @Override
    public void accept(final Object value) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) value);
    }

    private SingletonConsumerFive() {
    }

    public static e_2 getInstance() {
        // Class initialization runs before this method, so the field is already assigned and the
        // same object returns every time.
        return SingletonConsumerFive.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{13260, 13261});
        SingletonConsumerFive.instance = new SingletonConsumerFive();
    }
}
