/*
 * Holds one shared error handler for the scan started in DevelopActivity.onVoidEvent.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class NoopDevelopConsumer implements b.a.d.e_2 {
    private NoopDevelopConsumer() {

    }

    public static b.a.d.e_2 getInstance() {
        return INSTANCE;
    }

    private static NoopDevelopConsumer INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{2139, 2140});
        // Created when the class loads, so getInstance returns this same object every time.
        INSTANCE = new NoopDevelopConsumer();
    }

    @Override
    public void accept(Object data) {
        // A failed scan is only logged.
        com.zenbedex.wm.wrapper.util.ErrorHandler.logError((Throwable) data);
    }
}
