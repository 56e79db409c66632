package com.zenbedex.base.log;

import android.content.Context;

import com.zenbedex.base.log.config.LogConfig;

/**
 * Process-wide holder of the single LogConfig; the instance is created when the class loads.
 */
public class LogManager {

    private LogConfig config;

    private LogManager() { }

    private static LogManager instance = null;
    static {
        createInstance();
    }
    static void createInstance() {
        instance = new LogManager();
    }

    public static LogManager getInstance() {
        return instance;
    }

    /**
     * Builds the config on the first call only; later calls return it and ignore the context
     * passed in.
     */
    public LogConfig init(Context context) {

        if (config == null) {
            config = new LogConfig(context);
        }

        return config;
    }

    /**
     * Null until init has run.
     */
    public LogConfig getConfig() {
        return config;
    }
}
