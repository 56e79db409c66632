package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class SharedConsumer implements e_2 {
    private static SharedConsumer instance = null;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10027, 10028});
        // Follows the binding call, so the shared instance exists whenever getInstance first
        // returns it.
        SharedConsumer.createInstance();
    }

    /**
     * Callable within the package; a second call replaces the instance that later callers share.
     */
    static void createInstance() {
        instance = new SharedConsumer();
    }

    private SharedConsumer() {
    }

    public static e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object value) {
        // Shared error consumer of requests whose failure only needs logging.
        if (value instanceof Throwable) {
            ErrorHandler.logError((Throwable) value);
        }
    }
}
