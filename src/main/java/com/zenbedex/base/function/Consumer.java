package com.zenbedex.base.function;

/**
 * {@link com.zenbedex.base.callback.Consumer} under this package's name.
 */
public interface Consumer<T> extends com.zenbedex.base.callback.Consumer<T> {
}
