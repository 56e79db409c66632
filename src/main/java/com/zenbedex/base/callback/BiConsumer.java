/*
 * Callback taking two values of independent types, returning nothing.
 */
package com.zenbedex.base.callback;

public interface BiConsumer<T1, T2> {
    void accept(T1 first, T2 two);
}
