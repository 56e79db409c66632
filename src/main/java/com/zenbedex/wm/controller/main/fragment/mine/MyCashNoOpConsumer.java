/*
 * One shared e_2 that only logs: accept(Object) puts the received object into an info message
 * about failed cash balances, with no fragment involved.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class MyCashNoOpConsumer implements e_2 {

    private static MyCashNoOpConsumer INSTANCE = null;

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{18076, 18077});
        // This runs during class initialisation, so getInstance() returns the single instance
        // created here.
        initInstance();
    }

    private MyCashNoOpConsumer() {}

    static void initInstance() {
        INSTANCE = new MyCashNoOpConsumer();
    }

    public static e_2 getInstance() { return INSTANCE; }

    @Override
    public void accept(Object throwable) {
        LogFacade.getLogger(0).info("cash balances failed: %s", throwable);
    }
}
