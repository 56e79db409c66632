/*
 * A single shared consumer, made when the class initialises and returned by getInstance. It passes
 * each value it accepts, cast to Throwable, to ErrorHandler.logError; processInfo gives it as the
 * second consumer next to PresenterConsumerB2.
 */
package com.zenbedex.wm.controller.develop.fragment;

import com.ali.fixHelper;

final class PresenterConsumerSingletonB implements b.a.d.e_2 {

    // Declared before the static block so the instance created there is kept.
    private static PresenterConsumerSingletonB INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{5465, 5466});
        PresenterConsumerSingletonB.initInstance();
    }

    private PresenterConsumerSingletonB() {
    }

    /**
     * Runs once, from the static block, so getInstance hands out the same object on every call.
     */
    static void initInstance() {
        INSTANCE = new PresenterConsumerSingletonB();
    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) obj);
    }
}
