/*
 * Shared ValueConsumer that casts each value it receives to Action and runs it; RiskAssessDialogs
 * hands it the failure action when the confirm flow reports false.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class ConfirmFailureConsumer implements ValueConsumer {
    private static ConfirmFailureConsumer INSTANCE;

    // Binds the native method bodies of this class, then creates the shared instance.
    static {
        fixHelper.fixfunc(new int[]{17562, 17563});
        initInstance();
    }

    private ConfirmFailureConsumer() {
    }

    static void initInstance() {
        INSTANCE = new ConfirmFailureConsumer();
    }

    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * Any value that is not an Action throws ClassCastException here.
     */
    @Override
    public void accept(Object value) {
        ((Action) value).run();
    }
}
