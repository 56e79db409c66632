package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

final class NoOpConsumer implements b.a.d.e_2 {
    private static NoOpConsumer instance;

    static {
        fixHelper.fixfunc(new int[]{8125, 8126});
        __clinit__();
    }

    private NoOpConsumer() {
    }

    /**
     * Package-visible and unguarded, so calling it again replaces the shared instance with a new
     * one.
     */
    static void __clinit__() {
        instance = new NoOpConsumer();
    }

    /**
     * Every caller gets the same object; it has no instance fields to hold per-caller state.
     */
    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    /**
     * Nothing to do: the save button's signals end without an error to show.
     */
    public void accept(Object obj) {
        LogFacade.getLogger(0).verbose("%s", obj);
    }
}
