/*
 * Holds one shared handler that sends each throwable it receives to ErrorHandler.logError.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class EmptyConsumer implements b.a.d.e_2 {

    private EmptyConsumer() {

    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private static EmptyConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{2302, 2303});
        INSTANCE = new EmptyConsumer();
    }

    @Override
    public void accept(Object data) {
        // Anything other than a Throwable fails this cast with ClassCastException.
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) data);
    }
}
