/*
 * Provides one stateless error handler: the static block builds the single instance, getInstance
 * returns it, and accept casts each argument to Throwable for the static
 * AppAboutActivity.access$3200.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class SharedErrorConsumer implements b.a.d.e_2 {
    private static SharedErrorConsumer instance;

    static {
        fixHelper.fixfunc(new int[]{8032, 8033});
        // Runs during class initialization, which finishes before any getInstance call returns, so
        // callers never see a null instance.
        __clinit__();
    }

    private SharedErrorConsumer() {
    }

    static void __clinit__() {
        instance = new SharedErrorConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    @Override
    public void accept(Object obj) {
        AppAboutActivity.access$3200((Throwable) obj);
    }
}
