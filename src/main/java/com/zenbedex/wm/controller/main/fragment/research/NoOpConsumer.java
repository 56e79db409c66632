package com.zenbedex.wm.controller.main.fragment.research;

import com.ali.fixHelper;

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
    public native void accept(Object value);
}
