package com.zenbedex.base.callback;

/**
 * A callback that takes one value and returns nothing, called as call(value).
 */
public interface ArgCallback<T> {

    void call(T value);
}
