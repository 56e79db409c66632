package com.zenbedex.wm.wrapper.facade;

import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.core.WMApplication;

/**
 * Shows a short message as the app's toast.
 */
public final class ToastFacade {

    private ToastFacade() {
    }

    public static void show(String message) {
        ToastBuilder.makeText(WMApplication.getAppContext(), message).show();
    }
}
