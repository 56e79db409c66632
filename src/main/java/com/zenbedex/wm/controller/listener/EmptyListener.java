/*
 * Single shared ValueConsumer that casts each value to Action and hands it to
 * RiskAssessDialogs.access$1000.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class EmptyListener implements ValueConsumer {
    private static EmptyListener INSTANCE;

    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{17436, 17437});
        // Created in the static block, so getInstance returns it once the class is loaded.
        INSTANCE = new EmptyListener();
    }

    private EmptyListener() {
    }

    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    /**
     * A value that is not an Action makes the cast throw ClassCastException.
     */
    @Override
    public void accept(Object value) { RiskAssessDialogs.access$1000((Action) value); }
}
