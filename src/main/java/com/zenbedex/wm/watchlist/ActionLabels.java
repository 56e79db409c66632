/*
 * Maps integer type and operation codes to labels: 0 gives FUND or ADD, and any other value gives
 * ARTICLE or DELETE.
 */
package com.zenbedex.wm.watchlist;

public class ActionLabels {

    public static String getTypeName(int type) {
        return type == 0 ? "FUND" : "ARTICLE";
    }

    public static String getOperationName(int operation) {
        return operation == 0 ? "ADD" : "DELETE";
    }
}
