package com.zenbedex.wm.controller.main.fragment.home;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class SharedNoopConsumer implements b.a.d.e_2
{
    private static SharedNoopConsumer INSTANCE = null;

    static {
        // Registers this class's native methods with fixHelper.
        fixHelper.fixfunc(new int[]{11822, 11823});
        // This runs inside the static initializer, so INSTANCE is set before any outside code can
        // reach getInstance.
        initInstance();
    }

    private SharedNoopConsumer() {}

    static void initInstance() {
        INSTANCE = new SharedNoopConsumer();
    }

    /**
     * Every caller shares the same object. A later call to initInstance replaces it for callers
     * that come after.
     */
    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object t) {
        // An error that only needs logging: the page keeps what it shows.
        if (t instanceof Throwable) {
            ErrorHandler.logError((Throwable) t);
        }
    }
}
