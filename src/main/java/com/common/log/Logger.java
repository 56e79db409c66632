package com.common.log;

import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * The shared library's logger name; it logs through the app's {@link LogFacade}.
 */
public final class Logger {

    private Logger() {
    }

    public static void e(String message, Object... args) {
        LogFacade.e(message, args);
    }
}
