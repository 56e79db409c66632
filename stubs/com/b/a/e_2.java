// Alias of Orhanobut Logger's com.orhanobut.logger.Logger (com.orhanobut:logger 1.15) under its shortened
// name com.b.a.e_2: a(tag) = init, a(methodCount) = t, a(message, args) = d.
package com.b.a;

import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public final class e_2 {
    private e_2() {
    }

    /** init(tag) */
    public static Settings a(String tag) {
        return new Settings(Logger.init(tag));
    }

    /** t(methodCount) */
    public static Printer a(int methodCount) {
        return Logger.t(methodCount);
    }

    /** d(message, args) */
    public static void a(String message, Object... args) {
        Logger.d(message, args);
    }

    /** com.orhanobut.logger.Settings (final, so wrapped): a(LogLevel), a(methodCount), b(methodOffset). */
    public static final class Settings {
        private final com.orhanobut.logger.Settings settings;

        Settings(com.orhanobut.logger.Settings settings) {
            this.settings = settings;
        }

        public Settings a(d_2 logLevel) {
            settings.logLevel(logLevel.unwrap());
            return this;
        }

        public Settings a(int methodCount) {
            settings.methodCount(methodCount);
            return this;
        }

        public Settings b(int methodOffset) {
            settings.methodOffset(methodOffset);
            return this;
        }
    }
}
