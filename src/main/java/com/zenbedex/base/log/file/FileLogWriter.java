package com.zenbedex.base.log.file;

import com.zenbedex.base.log.listener.LogListener;

import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * LogListener that writes messages to rotating files through a FileHandler.
 */
public final class FileLogWriter implements LogListener {

    private FileHandler handler;

    /**
     * Throws when the handler cannot open the file path.
     */
    public FileLogWriter(String filePath, int fileSize, int fileCount) throws Exception {
        // fileSize is the byte limit per file and fileCount the number of rotated files; true
        // appends to existing files.
        handler = new FileHandler(filePath, fileSize, fileCount, true);
        handler.setFormatter(new Formatter() {

            @Override
            public String format(LogRecord record) {
                return FileLogWriter.this.format(record);
            }
        });
    }

    @Override
    public void onLog(int level, String message, Throwable tr) {
    }

    private String format(LogRecord record) {
        return null;
    }

    private LogRecord toRecord(int level, String message, Throwable tr) {
        return null;
    }
}
