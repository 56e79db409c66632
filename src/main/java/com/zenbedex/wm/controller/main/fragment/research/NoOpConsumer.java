package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class NoOpConsumer implements b.a.d.e_2 {
    private static NoOpConsumer instance = null;

    static {
        // Registers the native implementations of this class's methods.
        fixHelper.fixfunc(new int[]{11975, 11976});
        // Creates the shared instance during class initialisation, so getInstance returns it from
        // the first call on.
        initInstance();
    }

    private NoOpConsumer() {
    }

    static void initInstance() {
        instance = new NoOpConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object value) {
        // The banners are extra: their failure is only logged.
        if (value instanceof Throwable) {
            ErrorHandler.logError((Throwable) value);
        }
    }
}
