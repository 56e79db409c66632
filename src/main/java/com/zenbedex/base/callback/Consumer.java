/*
 * Callback receiving one result value, with no return value.
 */
package com.zenbedex.base.callback;

public interface Consumer<T> {
    void accept(T result);
}
