/*
 * Logs each Throwable it receives through ErrorHandler.logError. One shared, stateless instance is
 * built in the static initializer and handed out by getInstance.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.d.e_2;

final class SingletonConsumerFour implements e_2 {
    private static SingletonConsumerFour instance = null;

    @Override
    public void accept(final Object value) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) value);
    }

    private SingletonConsumerFour() {
    }

    public static e_2 getInstance() {
        // Class initialization runs before this method, so the field is already assigned and the
        // same object returns every time.
        return SingletonConsumerFour.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12908, 12909});
        SingletonConsumerFour.instance = new SingletonConsumerFour();
    }
}
