/*
 * LogListener that LogConfig installs to write the run log through a rotating FileHandler. onLog
 * turns level, message and throwable into a LogRecord whose source is the first stack frame
 * outside the logging classes, and the formatter renders it as one line.
 */
package com.zenbedex.base.log.file;

import com.zenbedex.base.log.level.LogLevel;
import com.zenbedex.base.log.listener.LogListener;
import com.zenbedex.base.util.StringUtils;

import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public final class FileLogWriter implements LogListener {

    private FileHandler handler;

    public FileLogWriter(String filePath, int fileSize, int fileCount) throws Exception {
        // filePath carries %g, which FileHandler replaces with the generation number; opening
        // errors propagate to LogConfig.reset, which catches them.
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
        handler.publish(toRecord(level, message, tr));
    }

    /**
     * Closes the current file; nothing is written afterwards.
     */
    public void close() {
        handler.close();
    }

    // "time level [caller] message" on one line
    private String format(LogRecord record) {
        // The bracketed caller is left out when getSourceClassName returns null.
        String source = record.getSourceClassName() == null ? ""
                : "[" + record.getSourceClassName() + "." + record.getSourceMethodName() + "] ";
        return StringUtils.formatTime(String.valueOf(record.getMillis())) + " " + record.getLevel().getName()
                + " " + source + record.getMessage() + System.getProperty("line.separator");
    }

    // the caller is the first frame of tr outside the logging classes
    private LogRecord toRecord(int level, String message, Throwable tr) {
        // Values other than 701, 801, 901 and 1001 come out as D, so AppLog's verbose 601 is
        // written as D.
        LogRecord record = new LogRecord(LogLevel.forValue(level), message);
        if (tr != null) {
            // Example: AppLog.debug creates the Throwable, so its top frame, AppLog.debug, is
            // skipped and the code that called debug becomes the source.
            for (StackTraceElement element : tr.getStackTrace()) {
                String className = element.getClassName();
                if (!className.startsWith("com.zenbedex.base.log.") && !className.startsWith("com.zenbedex.wm.wrapper.log")) {
                    record.setSourceClassName(className);
                    record.setSourceMethodName(element.getMethodName());
                    break;
                }
            }
        }
        return record;
    }
}
