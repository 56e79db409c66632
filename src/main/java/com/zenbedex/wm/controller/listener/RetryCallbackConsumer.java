/*
 * A single shared consumer that casts each value it gets to Action and runs it; a value that is
 * not an Action throws ClassCastException.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

/**
 * Shared instance without fields: runs the Action it is given.
 */
final class RetryCallbackConsumer implements ValueConsumer {
    private static final RetryCallbackConsumer INSTANCE = new RetryCallbackConsumer();

    private RetryCallbackConsumer() {
    }

    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Action) value).run();
    }
}
