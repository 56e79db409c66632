/*
 * Shared stateless callback that passes each Throwable it receives to ErrorHandler.logError, so
 * one instance can serve every error path.
 */
package com.zenbedex.wm.controller.bridge;
import com.zenbedex.wm.wrapper.util.ErrorHandler;

import com.ali.fixHelper;

final class SharedConsumer implements b.a.d.e_2 {
    private static SharedConsumer instance = null;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{18244, 18245});
        // This runs after the null initializer of instance, so getInstance returns the built
        // object once the class has been initialized.
        __clinit__();
    }

    static void __clinit__() {
        instance = new SharedConsumer();
    }

    public static b.a.d.e_2 getInstance() {
        return instance;
    }

    private SharedConsumer() {
    }

    /**
     * The cast means any non-Throwable value throws ClassCastException here, before any logging
     * happens.
     */
    @Override
    public void accept(Object value) throws Exception { ErrorHandler.logError((Throwable) value); }
}
