/*
 * Holds one shared handler that writes any value it receives to the debug log.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class DefaultConsumer implements e.c.b_2 {
    private DefaultConsumer() {

    }

    public static e.c.b_2 getInstance() {
        return INSTANCE;
    }

    private static DefaultConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{4289, 4290});
        // Created once when the class loads, before getInstance can return it.
        INSTANCE = new DefaultConsumer();
    }

    /**
     * String.valueOf turns null into the text null, so a null value is logged rather than thrown.
     */
    @Override
    public void a(Object o) {
        // A value without a handler is logged.
        com.zenbedex.wm.wrapper.logging.LogFacade.debug(String.valueOf(o));
    }
}
