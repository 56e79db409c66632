/*
 * Callback taking three values of independent types, returning nothing.
 */
package com.zenbedex.base.callback;

public interface TriConsumer<T1, T2, T3> {
    void accept(T1 first, T2 two, T3 three);
}
