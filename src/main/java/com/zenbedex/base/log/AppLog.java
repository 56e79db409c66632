package com.zenbedex.base.log;

import com.orhanobut.logger.Logger;
import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.log.listener.LogListener;

/**
 * Level numbers match LogLevel's 701, 801, 901 and 1001; verbose uses 601, which LogLevel.forValue
 * maps to DEBUG.
 */
public final class AppLog {

    // hands the message to the configured listener, else to the logging library
    public static void log(int level, String message, Throwable e) {

        LogConfig config = LogManager.getInstance().getConfig();
        // Messages are dropped unless a config exists, logging is on and the level passes.
        if (config != null && config.isEnabled() && config.isLoggable(level)) {

            // Read once: the configuration may be reset on another thread between two reads.
            LogListener listener = config.getListener();
            if (listener != null) {
                listener.onLog(level, message, e);
            } else {
                Logger.d(message, new Object[0]);
            }
        }
    }

    public static void verbose(String message) {
        // A fresh Throwable captures the caller's stack; it is never thrown.
        log(601, message, new Throwable());
    }

    public static void debug(String message) {
        log(701, message, new Throwable());
    }

    public static void info(String message) {
        log(801, message, new Throwable());
    }

    public static void warn(String message) {
        log(901, message, new Throwable());
    }

    public static void error(String message) {
        log(1001, message, new Throwable());
    }
}
