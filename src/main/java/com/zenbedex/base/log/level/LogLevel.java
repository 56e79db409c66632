/*
 * java.util.logging levels named D, I, W and E whose values match AppLog's, each one above the
 * standard CONFIG, INFO, WARNING and SEVERE values; forValue turns an int back into a level.
 */
package com.zenbedex.base.log.level;

import java.util.logging.Level;

public final class LogLevel extends Level {

    private static LogLevel DEBUG = null;
    private static LogLevel INFO = null;
    private static LogLevel WARN = null;
    private static LogLevel ERROR = null;

    static {
        // Must stay below the fields, because their = null initializers run first in textual
        // order.
        createLevels();
    }

    protected LogLevel(String name, int value) {
        super(name, value);
    }

    static void createLevels() {
        DEBUG = new LogLevel("D", 701);
        INFO = new LogLevel("I", 801);
        WARN = new LogLevel("W", 901);
        ERROR = new LogLevel("E", 1001);
    }

    public static LogLevel forValue(int level) {

        LogLevel lvl = DEBUG;

        switch (level) {

            case 701:
                lvl = DEBUG;
                break;

            case 801:
                lvl = INFO;
                break;

            case 901:
                lvl = WARN;
                break;

            case 1001:
                lvl = ERROR;
                break;
        }

        return lvl;
    }
}
