/*
 * Holds one shared handler that hands each throwable it receives to ErrorHandler.logError.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class EmptyLogConsumer implements b.a.d.e_2 {

    private EmptyLogConsumer() {

    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private static EmptyLogConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{4467, 4468});
        INSTANCE = new EmptyLogConsumer();
    }

    @Override
    public void accept(Object t) {
        // A value that is not a Throwable makes the cast throw ClassCastException.
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) t);
    }
}
