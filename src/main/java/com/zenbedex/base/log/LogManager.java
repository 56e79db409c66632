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

    private Context application;

    private String tag = "log";

    private int maxCount = 1;

    private int level;

    private int maxSize;

    public LogManager setApplication(Context application) {
        this.application = application;
        return this;
    }

    /**
     * Names the log folder and its files.
     */
    public LogManager setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * How many rotated run-log files are kept.
     */
    public LogManager setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Lowest level written; AppLog's levels run from 601 to 1001.
     */
    public LogManager setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * Bytes per run-log file.
     */
    public LogManager setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /**
     * Applies the settings to the config (made from the application on the first call) and turns
     * file logging on.
     */
    public LogConfig start() {
        LogConfig logConfig = init(application).setDirectory(tag).setFileCount(maxCount).setLevel(level).setFileSize(maxSize);
        logConfig.reset();
        return logConfig;
    }
}
