package com.zenbedex.base.log.config;

import android.content.Context;
import android.util.Log;

import com.zenbedex.base.log.file.FileLogWriter;
import com.zenbedex.base.log.listener.LogListener;
import com.zenbedex.base.log.zip.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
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

    public LogConfig(Context context) {
        this.context = context;
        this.directory = "log";
        this.fileCount = 1;
    }

    private File getDirectory() {
        File dir = new File(context.getFilesDir(), directory);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Where EventLogger writes its events.
     */
    public File getDebugFile() {
        return new File(getDirectory(), sanitizeName(directory) + "_event.log");
    }

    /**
     * Where FileLogger writes its reports.
     */
    public File getReportFile() {
        return new File(getDirectory(), sanitizeName(directory) + "_report.log");
    }

    /**
     * The run log. Without archive it is the file the writer writes now, generation 0 of its
     * rotated files (name.0.log, name.1.log and so on, newest first); with archive its rotated
     * files are merged, oldest first, and zipped into one file for upload.
     */
    public File getLogFile(final boolean archive) {
        File dir = getDirectory();
        if (!archive) {
            return new File(dir, sanitizeName(directory) + ".0.log");
        }
        File merged = new File(dir, sanitizeName(directory) + "_all.log");
        ZipUtils.mergeFiles(merged, collectOldFiles(dir));
        File zip = new File(dir, sanitizeName(directory) + ".zip");
        ZipUtils.zipFile(merged, zip);
        merged.delete();
        return zip;
    }

    /**
     * The run log's rotated files, oldest (highest generation) first.
     */
    private List<File> collectOldFiles(File parent) {
        final String prefix = sanitizeName(directory) + ".";
        List<File> files = new ArrayList<>();
        File[] children = parent.listFiles();
        if (children != null) {
            for (File child : children) {
                String name = child.getName();
                if (name.startsWith(prefix) && name.substring(prefix.length()).matches("\\d+\\.log")) {
                    files.add(child);
                }
            }
        }
        Collections.sort(files, (a, b) -> generation(b, prefix) - generation(a, prefix));
        return files;
    }

    private static int generation(File file, String prefix) {
        String name = file.getName();
        return Integer.parseInt(name.substring(prefix.length(), name.length() - ".log".length()));
    }

    /**
     * The name with every character other than letters, digits, '-' and '_' replaced by '_'.
     */
    private String sanitizeName(String name) {
        return name.replaceAll("[^A-Za-z0-9_-]", "_");
    }

    /**
     * The log folder's name, under the app's files folder.
     */
    public LogConfig setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Bytes per log file before the writer rotates (0: no limit).
     */
    public LogConfig setFileSize(int size) {
        this.fileSize = size;
        return this;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Number of rotated run-log files kept.
     */
    public LogConfig setFileCount(int count) {
        this.fileCount = count;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getLevel() {
        return level;
    }

    public LogConfig setLevel(int level) {
        this.level = level;
        return this;
    }

    /**
     * When a listener is set, AppLog sends messages to it instead of the logging library.
     */
    public LogListener getListener() {
        return listener;
    }

    /**
     * Callers pass AppLog's level numbers, from 601 to 1001.
     */
    public boolean isLoggable(int level) {
        return level >= this.level;
    }

    /**
     * Turns logging on with a file writer for the run log, made from the current settings.
     */
    public void reset() {
        release();
        try {
            listener = new FileLogWriter(new File(getDirectory(), sanitizeName(directory) + ".%g.log").getAbsolutePath(), fileSize, fileCount);
            enabled = true;
        } catch (Exception e) {
            Log.e("RD_REPORT", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Turns logging off and lets go of the writer.
     */
    public void release() {
        if (listener instanceof FileLogWriter) {
            ((FileLogWriter) listener).close();
        }
        listener = null;
        enabled = false;
    }

    /**
     * Deletes the run log's files (after an upload) and starts a fresh one.
     */
    public void clear() {
        boolean wasEnabled = enabled;
        release();
        for (File file : collectOldFiles(getDirectory())) {
            file.delete();
        }
        if (wasEnabled) {
            reset();
        }
    }
}
