package com.zenbedex.wm.wrapper.message;

import com.zenbedex.wm.wrapper.facade.ToastFacade;

/**
 * Shows a message to the user, as {@link ToastFacade}.
 */
public final class MessageHelper {

    private MessageHelper() {
    }

    public static void show(String message) {
        ToastFacade.show(message);
    }
}
