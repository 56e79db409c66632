/*
 * Writes free-text reports, each preceded by a timestamp line, to the file from
 * LogConfig.getReportFile. As in EventLogger, its handler is opened once at class load from
 * whatever config LogManager holds, and publish writes only while logging is enabled.
 */
package com.zenbedex.base.log;

import android.util.Log;

import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.log.level.LogLevel;
import com.zenbedex.base.util.StringUtils;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

public final class FileLogger {

    private static FileHandler handler;

    static {

        try {

            LogConfig config = LogManager.getInstance().getConfig();
            File file = config.getReportFile();

            if (file != null) {

                // A count of 1 keeps one file with no generation suffix; past the size limit it is
                // reopened empty, so older reports are lost.
                handler = new FileHandler(
                        file.getAbsolutePath(),
                        config.getFileSize(),
                        1,
                        true);

                handler.setEncoding("UTF-8");
                handler.setFormatter(new Formatter() {

                    @Override
                    public String format(LogRecord record) {
                        return record.getMessage();
                    }
                });
            }

        } catch (Exception e) {
            Log.e ("RD_REPORT", e.getMessage());
        }
    }

    public static void publish(String message) {

        LogConfig config = LogManager.getInstance().getConfig();
        // Nothing is written unless a config exists, logging is enabled and the file was opened.
        if (config != null && config.isEnabled() && handler != null) {
            handler.publish(buildRecord(message));
        }
    }

    // a timestamp line followed by the message line
    private static LogRecord buildRecord(String message) {

        String LINE_SEP = System.getProperty("line.separator");
        String msg = message + LINE_SEP;
        // formatTime receives the current millis as a string; each record spans two lines, time
        // then message.
        String time = StringUtils.formatTime(String.valueOf(System.currentTimeMillis())) + LINE_SEP;

        return new LogRecord(LogLevel.SEVERE, time + msg);
    }
}
