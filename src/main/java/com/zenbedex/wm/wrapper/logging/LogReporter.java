package com.zenbedex.wm.wrapper.logging;

import com.zenbedex.base.log.EventLogger;

/**
 * Reports events for the app log upload: each is written as a JSON line by EventLogger (type and
 * description) and logged through LogFacade.
 */
public final class LogReporter {

    private LogReporter() {
    }

    public static void info(String message) {
        LogFacade.info(message);
        EventLogger.logEvent("INFO", message);
    }

    /**
     * A failure of a background run (config update, session extension, probe).
     */
    public static void reportRun(String message) {
        LogFacade.warn(message);
        EventLogger.logEvent("RUN", message);
    }

    /**
     * A user-facing occurrence that is counted (password reset, upgrade chosen).
     */
    public static void reportStatistics(String message) {
        LogFacade.info(message);
        EventLogger.logEvent("STATISTICS", message);
    }

    public static void reportCrash(String message) {
        LogFacade.e(message);
        EventLogger.logEvent("CRASH", message);
    }

    public static void report(Throwable error, String message) {
        LogFacade.logError(error, message);
        EventLogger.logEvent("ERROR", message + ": " + error);
    }
}
