/*
 * Shared ValueConsumer that casts each value it receives to Action and runs it; RiskAssessDialogs
 * hands it the success action when the confirm flow reports true.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class ConfirmSuccessConsumer implements ValueConsumer {
    private static ConfirmSuccessConsumer INSTANCE;

    // Binds the native method bodies of this class, then creates the shared instance.
    static {
        fixHelper.fixfunc(new int[]{17651, 17652});
        initInstance();
    }

    private ConfirmSuccessConsumer() {
    }

    /**
     * Runs from the static initializer, so the instance exists before getInstance can be reached.
     */
    static void initInstance() {
        INSTANCE = new ConfirmSuccessConsumer();
    }

    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object value) {
        ((Action) value).run();
    }
}
