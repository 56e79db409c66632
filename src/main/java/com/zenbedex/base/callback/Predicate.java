/*
 * Yes-or-no check applied to one value of type T.
 */
package com.zenbedex.base.callback;

public interface Predicate<T> {
    boolean test(T t);
}
