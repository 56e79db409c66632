package com.zenbedex.wm.wrapper.message;

import com.zenbedex.wm.wrapper.facade.ToastFacade;
import com.zenbedex.wm.wrapper.logging.LogFacade;

/**
 * Tells the user of a failure and logs it.
 */
public final class MessageWrapper {

    private MessageWrapper() {
    }

    public static void report(String message) {
        LogFacade.warn(message);
        ToastFacade.show(message);
    }
}
