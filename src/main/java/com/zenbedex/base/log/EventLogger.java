/*
 * Appends events as one-line JSON objects to the file from LogConfig.getDebugFile. The handler is
 * opened once, at class load, from the config LogManager holds then; with no config yet the lookup
 * throws, the error is logged and every later event is dropped.
 */
package com.zenbedex.base.log;

import android.util.Log;

import com.zenbedex.base.log.config.LogConfig;
import com.zenbedex.base.log.level.LogLevel;

import java.io.File;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

import org.json.JSONObject;

public final class EventLogger {

    private static FileHandler handler;

    static {

        try {

            LogConfig config = LogManager.getInstance().getConfig();
            File file = config.getDebugFile();

            if (file != null) {

                // With a count of 2 and no %g in the path, FileHandler adds the generation after a
                // dot, so events roll from name.0 into name.1 at the size limit.
                handler = new FileHandler(
                        file.getAbsolutePath(),
                        config.getFileSize(),
                        2,
                        true);

                handler.setEncoding("UTF-8");
                // Only the message is written, so the file holds exactly the JSON lines.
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

    private static LogRecord buildRecord(String level, String type, String desc) {

        String msg = toJson(level, type, desc);
        // The record's level never reaches the file; a failed toJson gives the line null.
        return new LogRecord(LogLevel.SEVERE, msg + "\n");
    }

    public static void logEvent(String type, String desc) {
        publish("EVENT", type, desc);
    }

    // one JSON object per event, or null if it could not be built
    private static String toJson(String level, String type, String desc) {

        String json = null;

        try {

            JSONObject object = new JSONObject();
            object.put("ts", System.currentTimeMillis());
            object.put("level", level);
            object.put("type", type);
            // JSONObject.put with a null value leaves the key out, so a null type or desc is
            // missing rather than written.
            object.put("desc", desc);

            json = object.toString();

        } catch (Exception e) {
            Log.e ("RD_REPORT", e.getMessage());
        }

        return json;
    }

    private static void publish(String level, String type, String desc) {

        LogConfig config = LogManager.getInstance().getConfig();
        // Events are dropped when there is no config, logging is disabled or no file was opened.
        if (config != null && config.isEnabled() && handler != null) {
            handler.publish(buildRecord(level, type, desc));
        }
    }
}
