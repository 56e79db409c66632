/*
 * Passes each Throwable to ErrorHandler.handle, unlike the sibling consumers that call logError.
 * One shared, stateless instance is built in the static initializer.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import b.a.d.e_2;

final class SingletonConsumerTwo implements e_2 {
    private static SingletonConsumerTwo instance = null;

    @Override
    public void accept(final Object value) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.handle((Throwable) value);
    }

    private SingletonConsumerTwo() {
    }

    public static e_2 getInstance() {
        // Class initialization runs before this method, so the field is already assigned and the
        // same object returns every time.
        return SingletonConsumerTwo.instance;
    }

    static {
        fixHelper.fixfunc(new int[]{12992, 12993});
        SingletonConsumerTwo.instance = new SingletonConsumerTwo();
    }
}
