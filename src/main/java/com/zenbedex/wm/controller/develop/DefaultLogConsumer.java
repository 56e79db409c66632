/*
 * Holds one shared handler that passes each throwable it receives to ErrorHandler.logError.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class DefaultLogConsumer implements b.a.d.e_2 {

    private DefaultLogConsumer() {

    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private static DefaultLogConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{4343, 4344});
        INSTANCE = new DefaultLogConsumer();
    }

    @Override
    public void accept(Object t) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) t);
    }
}
