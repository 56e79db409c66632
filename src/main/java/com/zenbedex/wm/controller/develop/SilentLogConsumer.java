/*
 * Holds one shared handler that passes each throwable it receives to ErrorHandler.logError.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class SilentLogConsumer implements b.a.d.e_2 {
    private SilentLogConsumer() {

    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private static SilentLogConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{4385, 4386});
        INSTANCE = new SilentLogConsumer();
    }

    @Override
    public void accept(Object data) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) data);
    }
}
