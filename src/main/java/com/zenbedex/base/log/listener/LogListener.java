/*
 * Receiver for each message AppLog lets through, with level and throwable.
 */
package com.zenbedex.base.log.listener;

public interface LogListener {

    void onLog(int level, String message, Throwable tr);
}
