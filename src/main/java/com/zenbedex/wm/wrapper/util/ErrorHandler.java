/*
 * Reports failures. showError logs through LogFacade, then shows a toast whose text depends only
 * on whether the failure was an UnknownHostException; handle takes the same path.
 */
package com.zenbedex.wm.wrapper.util;

import com.a.b.u;
import com.zenbedex.base.util.ToastBuilder;
import com.zenbedex.wm.R;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.net.UnknownHostException;

public class ErrorHandler {

    public static void logError(Throwable ex) {
        // UnknownHostException is logged with its message prefixed. u and NumberFormatException
        // are logged twice: first with their message, then, like every other type, with empty
        // text.
        if (ex instanceof UnknownHostException) {
            LogFacade.logError(ex, "UnknownHostException: " + ex.getMessage());
        } else {
            if (ex instanceof u || ex instanceof NumberFormatException) {
                LogFacade.logError(ex, ex.getMessage());
            }
            LogFacade.logError(ex, "");
        }
    }

    /**
     * Logs the error and shows its message, as {@link #showError}.
     */
    public static void handle(Throwable ex) {
        showError(ex);
    }

    /**
     * 接口调用出错全局提示
     */
    public static void showError(Throwable ex) {
        logError(ex);
        ToastBuilder.makeText(WMApplication.getAppContext(), getErrorMessage(ex)).show();
    }

    private static String getErrorMessage(Throwable ex) {
        // A host that cannot be resolved is reported as no network connection; every other error
        // shows the generic server-error text.
        if (ex instanceof UnknownHostException) {
            return WMApplication.getAppContext().getString(R.string.error_network_unconnected);
        }
        return WMApplication.getAppContext().getString(R.string.error_server_exception);
    }
}
