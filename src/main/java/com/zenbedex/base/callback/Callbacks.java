package com.zenbedex.base.callback;

/**
 * Callback types bound to one argument type.
 */
public final class Callbacks {

    private Callbacks() {
    }

    /**
     * An {@link ArgCallback} of a String.
     */
    public interface StringCallback extends ArgCallback<String> {
    }
}
