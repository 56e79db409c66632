package com.zenbedex.wm.wrapper.log;

import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * {@link LogFacade}'s printers under this name.
 */
public final class LogWrapper {

    private LogWrapper() {
    }

    public static LogFacade.Printer of(int depth) {
        return LogFacade.getLogger(depth);
    }
}
