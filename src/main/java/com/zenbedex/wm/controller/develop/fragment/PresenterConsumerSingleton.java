/*
 * A single shared consumer, made when the class initialises and returned by getInstance. It passes
 * each value it accepts, cast to Throwable, to ErrorHandler.handle; deleteUser gives it as the
 * second consumer of the logout call.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class PresenterConsumerSingleton implements b.a.d.e_2 {

    // Declared before the static block so the instance created there is kept.
    private static PresenterConsumerSingleton INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{5554, 5555});
        PresenterConsumerSingleton.initInstance();
    }

    private PresenterConsumerSingleton() {
    }

    /**
     * Runs once, from the static block, so getInstance hands out the same object on every call.
     */
    static void initInstance() {
        INSTANCE = new PresenterConsumerSingleton();
    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.handle((Throwable) obj);
    }
}
