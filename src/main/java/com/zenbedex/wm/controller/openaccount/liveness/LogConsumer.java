/*
 * Shared consumer that logs each value it receives as an error under "liveness".
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class LogConsumer implements b.a.d.e_2 {

    private static LogConsumer instance = null;

    private LogConsumer() {
    }

    static {
        fixHelper.fixfunc(new int[]{16515, 16516});
        initInstance();
    }

    static void initInstance() {
        instance = new LogConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object o) {
        // The cast means any value that is not a Throwable throws ClassCastException instead of
        // being logged.
        LogFacade.logError((Throwable) o, "liveness");
    }

}
