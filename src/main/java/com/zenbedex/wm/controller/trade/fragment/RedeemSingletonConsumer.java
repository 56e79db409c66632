package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import e.c.b_2;

final class RedeemSingletonConsumer implements b_2 {

    @Override
    /**
     * Nothing to do with the value: the consumer for the events a screen does not follow.
     */
    public void a(Object value) {
        LogFacade.getLogger(0).verbose("%s ignored %s", getClass().getSimpleName(), value);
    }

    /**
     * The null initializer must stay above the static block. Static initializers run in text
     * order, and one placed later would wipe the instance.
     */
    private static RedeemSingletonConsumer INSTANCE = null;

    static { // binds this class's native methods, then creates the shared instance
        fixHelper.fixfunc(new int[]{12971, 12972});
        initInstance();
    }

    private RedeemSingletonConsumer() {
    }

    static void initInstance() {
        INSTANCE = new RedeemSingletonConsumer();
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

}
