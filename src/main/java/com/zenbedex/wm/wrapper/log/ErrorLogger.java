package com.zenbedex.wm.wrapper.log;

import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * Logs a caught error with its stack trace.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        LogFacade.logError(error, "");
    }
}
