package com.zenbedex.base.callback;

/**
 * A callback with no arguments and no result, called as call().
 */
public interface Callback {

    void call();
}
