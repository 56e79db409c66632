package com.zenbedex.base.log.config;

import android.content.Context;

import com.zenbedex.base.log.listener.LogListener;

import java.io.File;
import java.util.List;

/**
 * Settings shared by the loggers: directory, level threshold, file size and count, an on/off
 * switch and an optional listener.
 */
public final class LogConfig {

    private Context context;

    private String directory;

    private int level;
    private int fileSize;
    private int fileCount;

    private boolean enabled;

    private LogListener listener;

    public LogConfig(Context context) { }

    public File getDebugFile() {
        return null;
    }

    public File getReportFile() {
        return null;
    }

    public File getLogFile(final boolean archive) {
        return null;
    }

    private List<File> collectOldFiles(File parent) {
        return null;
    }

    private String sanitizeName(String name) {
        return null;
    }

    public LogConfig setDirectory(String directory) {
        return null;
    }

    public LogConfig setFileSize(int size) {
        return null;
    }

    public LogConfig setFileCount(int count) {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public int getLevel() {
        return 0;
    }

    public LogConfig setLevel(int level) {
        return null;
    }

    /**
     * When a listener is set, AppLog sends messages to it instead of the logging library.
     */
    public LogListener getListener() {
        return null;
    }

    /**
     * Callers pass AppLog's level numbers, from 601 to 1001.
     */
    public boolean isLoggable(int level) {
        return false;
    }


    public void reset() {
    }

    public void release() {

    }
}
