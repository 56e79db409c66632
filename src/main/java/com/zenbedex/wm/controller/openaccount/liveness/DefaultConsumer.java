/*
 * Shared consumer that logs any value it receives at verbose level, prefixed with "liveness:".
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class DefaultConsumer implements b.a.d.e_2 {

    private static DefaultConsumer instance = null;

    static {
        // native method bodies are registered at runtime
        fixHelper.fixfunc(new int[]{17923, 17924});
        // The single instance is created when the class loads, so getInstance returns it from the
        // first call on.
        initInstance();
    }

    private DefaultConsumer() {
    }

    static void initInstance() {
        instance = new DefaultConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object o) {
        LogFacade.getLogger(0).verbose("liveness: %s", o);
    }

}
