/*
 * Turns each call into one formatted text, with the error's stack trace appended when one is
 * given, and sends it two ways: to logcat only when its priority reaches the shared level, and to
 * AppLog on every call whatever the level. The static methods print with no caller frames, while a
 * Printer carries a depth and adds that many calling frames to the logcat line only. The tag and
 * level are volatile statics shared by all callers; setTag and setLevel may be called at any time
 * and take effect from the next message on.
 */
package com.zenbedex.wm.wrapper.logging;

import android.util.Log;

import com.zenbedex.base.log.AppLog;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * The app's logging entry: each message goes to logcat under the tag set by setTag/setLevel (when
 * its priority reaches the level) and to the run log that LogManager writes (AppLog). Messages are
 * String.format patterns when arguments are given. getLogger(depth) gives a printer that also
 * names the given number of calling frames in logcat.
 */
public final class LogFacade {

    /**
     * App-level codes handed to AppLog unchanged and turned into logcat priorities by toPriority;
     * any code not listed there maps to Log.ERROR.
     */
    private static final int VERBOSE = 601;
    private static final int DEBUG = 701;
    private static final int INFO = 801;
    private static final int WARN = 901;
    private static final int ERROR = 1001;

    private static volatile String tag = "WM";

    /**
     * Lowest logcat priority printed; the default Log.VERBOSE lets every message through, and
     * raising it, for example to Log.WARN, drops info and debug lines from logcat while AppLog
     * still receives them.
     */
    private static volatile int level = Log.VERBOSE;

    /**
     * Shared Printer returned for depth 0, so those calls allocate nothing.
     */
    private static final Printer DEFAULT = new Printer(0);

    private LogFacade() {
    }

    /**
     * Logs with one level of call depth each; the methods take String.format arguments.
     */
    public static final class Printer {

        /**
         * Number of caller frames appended to the logcat line; zero or a negative value appends
         * none, because print checks depth > 0.
         */
        private final int depth;

        Printer(int depth) {
            this.depth = depth;
        }

        public void verbose(String message, Object... args) {
            print(VERBOSE, depth, null, message, args);
        }

        public void trace(String message, Object... args) {
            print(VERBOSE, depth, null, message, args);
        }

        public void d(String message, Object... args) {
            print(DEBUG, depth, null, message, args);
        }

        public void debug(String message, Object... args) {
            print(DEBUG, depth, null, message, args);
        }

        public void log(String message, Object... args) {
            print(DEBUG, depth, null, message, args);
        }

        /**
         * With no arguments the message skips String.format, so a literal % is printed as written.
         */
        public void logMessage(String message) {
            print(DEBUG, depth, null, message);
        }

        public void info(String message, Object... args) {
            print(INFO, depth, null, message, args);
        }

        public void e(String message, Object... args) {
            print(ERROR, depth, null, message, args);
        }

        /**
         * Same as {@link #e}.
         */
        public void b(String message, Object... args) {
            print(ERROR, depth, null, message, args);
        }

        public void logError(Throwable error, String message, Object... args) {
            print(ERROR, depth, error, message, args);
        }
    }

    public static Printer getLogger(int depth) {
        // Any other depth, including a negative one, builds a new Printer on each call.
        return depth == 0 ? DEFAULT : new Printer(depth);
    }

    public static Printer logger(int depth) {
        return getLogger(depth);
    }

    public static Printer depth(int depth) {
        return getLogger(depth);
    }

    public static void setTag(String newTag) {
        tag = newTag;
    }

    /**
     * Sets the logcat tag and the lowest logcat priority printed (android.util.Log's numbers).
     */
    public static void setLevel(String newTag, int newLevel) {
        tag = newTag;
        level = newLevel;
    }

    public static void trace(String message, Object... args) {
        print(VERBOSE, 0, null, message, args);
    }

    public static void trace(String message, Throwable error) {
        // Chosen over the varargs overload when the second argument is a Throwable, so the error's
        // stack trace is appended instead of the error being formatted into the text.
        print(VERBOSE, 0, error, message);
    }

    public static void debug(String message, Object... args) {
        print(DEBUG, 0, null, message, args);
    }

    public static void log(String message, Object... args) {
        print(DEBUG, 0, null, message, args);
    }

    public static void info(String message, Object... args) {
        print(INFO, 0, null, message, args);
    }

    public static void warn(String message, Object... args) {
        print(WARN, 0, null, message, args);
    }

    public static void e(String message, Object... args) {
        print(ERROR, 0, null, message, args);
    }

    public static void logError(Throwable error, String message, Object... args) {
        print(ERROR, 0, error, message, args);
    }

    public static void error(Throwable error, String message, Object... args) {
        print(ERROR, 0, error, message, args);
    }

    private static void print(int appLevel, int depth, Throwable error, String message, Object... args) {
        String text = format(message, args);
        if (error != null) {
            // The trace becomes part of text, so both logcat and AppLog get it.
            text = text + "\n" + Log.getStackTraceString(error);
        }
        int priority = toPriority(appLevel);
        if (priority >= level) {
            // The caller suffix is added only here; AppLog receives the text without it.
            Log.println(priority, tag, depth > 0 ? text + callers(depth) : text);
        }
        // Runs whatever the level check above decided; a fresh Throwable is created so AppLog is
        // handed the stack at this call.
        AppLog.log(appLevel, text, new Throwable());
    }

    private static String format(String message, Object... args) {
        String text = String.valueOf(message);
        // A null message becomes the text "null"; with no arguments the text is returned without
        // formatting.
        if (args == null || args.length == 0) {
            return text;
        }
        try {
            // Locale.US keeps number formatting the same whatever the device locale.
            return String.format(Locale.US, text, args);
        } catch (IllegalFormatException e) {
            // On a bad pattern, e.g. "count %d" with argument "x", the result is the raw pattern
            // plus each argument after a space: "count %d x".
            StringBuilder builder = new StringBuilder(text);
            for (Object arg : args) {
                builder.append(' ').append(arg);
            }
            return builder.toString();
        }
    }

    private static int toPriority(int appLevel) {
        switch (appLevel) {
            case VERBOSE:
                return Log.VERBOSE;
            case DEBUG:
                return Log.DEBUG;
            case INFO:
                return Log.INFO;
            case WARN:
                return Log.WARN;
            default:
                return Log.ERROR;
        }
    }

    // " <- Class.method(File:line)" for each of the first frames outside the logging classes
    private static String callers(int depth) {
        StringBuilder builder = new StringBuilder();
        int found = 0;
        // The fresh stack starts with callers, print and the Printer or static method, all inside
        // LogFacade, so the filter below skips them.
        for (StackTraceElement element : new Throwable().getStackTrace()) {
            String className = element.getClassName();
            // The prefix also matches com.zenbedex.wm.wrapper.logging, so LogFacade frames are
            // skipped as well as LogWrapper and ErrorLogger frames.
            if (className.startsWith("com.zenbedex.wm.wrapper.log")) {
                continue;
            }
            builder.append(" <- ").append(element);
            // Stops after depth frames; if the stack is shorter, every frame outside the logging
            // packages is appended.
            if (++found == depth) {
                break;
            }
        }
        return builder.toString();
    }
}
