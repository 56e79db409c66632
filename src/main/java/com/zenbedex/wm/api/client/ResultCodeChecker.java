/*
 * Tells whether an error code is one of three fixed codes, and gives false for null.
 */
package com.zenbedex.wm.api.client;

public class ResultCodeChecker {
    public static boolean isKnownErrorCode(String errorCode) {
        return (errorCode != null) && (
                ("7020".equals(errorCode)) ||
                ("7012".equals(errorCode)) ||
                ("1891".equals(errorCode)));
    }
}
