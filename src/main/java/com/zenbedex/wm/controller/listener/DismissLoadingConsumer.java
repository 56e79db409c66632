/*
 * Shared ValueConsumer that casts each value it receives to Action and runs it; RiskAssessDialogs
 * uses it to run the failure action when the confirm flow ends in an error.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class DismissLoadingConsumer implements ValueConsumer {
    private static DismissLoadingConsumer INSTANCE;

    // Binds the native method bodies of this class, then creates the shared instance.
    static {
        fixHelper.fixfunc(new int[]{17711, 17712});
        initInstance();
    }

    private DismissLoadingConsumer() {
    }

    static void initInstance() {
        INSTANCE = new DismissLoadingConsumer();
    }

    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * Values must be Action instances; others throw ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((Action) value).run();
    }
}
