package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import e.c.b_2;

final class ResetSingletonConsumer implements b_2 {

    @Override
    /**
     * Nothing to do with the value: the consumer for the events a screen does not follow.
     */
    public void a(Object value) {
        LogFacade.getLogger(0).verbose("%s ignored %s", getClass().getSimpleName(), value);
    }

    /**
     * The null initializer must stay above the static block. Static initializers run in text
     * order, so a later one would overwrite the instance.
     */
    private static ResetSingletonConsumer INSTANCE = null;

    static { // binds this class's native methods, then creates the shared instance
        fixHelper.fixfunc(new int[]{13140, 13141});
        initInstance();
    }

    private ResetSingletonConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ResetSingletonConsumer();
    }

    public static b_2 getInstance() {
        return INSTANCE;
    }

}
