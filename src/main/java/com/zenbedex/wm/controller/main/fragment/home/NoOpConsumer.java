package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class NoOpConsumer implements b.a.d.e_2 {
    static {
        fixHelper.fixfunc(new int[]{13617, 13618});
    }

    /**
     * One shared instance: the class has no fields, and the private constructor leaves getInstance
     * as the only source.
     */
    private static NoOpConsumer instance = new NoOpConsumer();

    private NoOpConsumer()
    {
        // Do nothing
    }

    public static b.a.d.e_2 getInstance()
    {
        return instance;
    }

    @Override
    public void accept(Object value) {
        // Notes a request of the home that failed; its page handles the error itself.
        LogFacade.getLogger(0).verbose("home request failed: %s", value);
    }
}
