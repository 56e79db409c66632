/*
 * Callback taking four values of independent types, returning nothing.
 */
package com.zenbedex.base.callback;

public interface QuadConsumer<T1, T2, T3, T4> {
    void accept(T1 first, T2 two, T3 three, T4 four);
}
