/*
 * Callback receiving one value, with no return value.
 */
package com.zenbedex.base.callback;

public interface ValueConsumer<T> {
    void accept(T value);
}
