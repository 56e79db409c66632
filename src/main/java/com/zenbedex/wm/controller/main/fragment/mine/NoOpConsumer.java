/*
 * Shared, stateless consumer whose accept only writes the value it gets to the verbose log.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class NoOpConsumer implements b.a.d.e_2 {

    private static NoOpConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{1695, 1696});
        // Runs when the class loads, so getInstance returns the same non-null instance on every
        // call.
        initInstance();
    }

    private NoOpConsumer() {}

    static void initInstance() {
        INSTANCE = new NoOpConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        // The result is not needed; it is only logged.
        LogFacade.getLogger(0).verbose("mine: result %s", value);
    }
}
