package com.zenbedex.base.callback;

/**
 * A callback that takes one value and returns nothing, called as a(value).
 */
public interface ArgCallback<T> {

    void a(T value);
}
