package com.zenbedex.wm.wrapper.logging;

import com.zenbedex.base.log.EventLogger;
import com.zenbedex.base.log.LogManager;

/**
 * Reports events for the app log upload: each is written as a JSON line by EventLogger (type and
 * description) and logged through LogFacade.
 */
public final class LogReporter {

    private LogReporter() {
    }

    // written once logging is set up (LogManager.start); earlier events only go to LogFacade
    private static void event(String type, String message) {
        if (LogManager.getInstance().getConfig() != null) {
            EventLogger.logEvent(type, message);
        }
    }

    public static void info(String message) {
        LogFacade.info(message);
        event("INFO", message);
    }

    /**
     * A failure of a background run (config update, session extension, probe).
     */
    public static void reportRun(String message) {
        LogFacade.warn(message);
        event("RUN", message);
    }

    /**
     * A user-facing occurrence that is counted (password reset, upgrade chosen).
     */
    public static void reportStatistics(String message) {
        LogFacade.info(message);
        event("STATISTICS", message);
    }

    public static void reportCrash(String message) {
        LogFacade.e(message);
        event("CRASH", message);
    }

    public static void report(Throwable error, String message) {
        LogFacade.logError(error, message);
        event("ERROR", message + ": " + error);
    }
}
