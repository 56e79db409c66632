/*
 * Callback that takes no arguments and returns nothing when run.
 */
package com.zenbedex.base.callback;

public interface Action {

    void run();
}
