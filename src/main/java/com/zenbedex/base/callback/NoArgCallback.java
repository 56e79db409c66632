package com.zenbedex.base.callback;

/**
 * {@link Callback} under another name: no arguments, no result, called as call().
 */
public interface NoArgCallback extends Callback {
}
