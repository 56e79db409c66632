package com.zenbedex.base.callback;

/**
 * A callback with no arguments and no result, called as a().
 */
public interface Callback {

    void a();
}
