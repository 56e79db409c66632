/*
 * Shared ValueConsumer that treats each received value as an Action and passes it to
 * RiskAssessDialogs.access$1000; any other type fails the cast.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class ResultCallbackSingleton implements ValueConsumer {
    static private ResultCallbackSingleton INSTANCE = null;

    static {
        initialize();
    }

    /**
     * Called from the static block when the class loads, so getInstance returns the instance made
     * here or by a later call.
     */
    static void initialize() { INSTANCE = new ResultCallbackSingleton(); }

    public static ValueConsumer getInstance() { return INSTANCE; }

    private ResultCallbackSingleton() {
    }

    @Override
    public void accept(Object value) {
        RiskAssessDialogs.access$1000((Action) value);
    }
}
