/*
 * A single shared instance, created when the class loads, that casts each value to Throwable and
 * passes it to ErrorHandler.logError. LaunchPageActivity gives it as the second handler of the
 * banner request.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

final class NoopConsumer implements b.a.d.e_2 {
    private static NoopConsumer instance = null;

    private NoopConsumer() {
    }

    static void initStatics() {
        instance = new NoopConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object value) throws Exception {
        ErrorHandler.logError((Throwable) value);
    }

    static {
        fixHelper.fixfunc(new int[]{14601, 14602});
        initStatics();
    }
}
