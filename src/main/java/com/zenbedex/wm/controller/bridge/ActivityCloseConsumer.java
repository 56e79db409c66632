/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleCloseWindow.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityCloseConsumer implements b.a.d.e_2 {

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{971, 972});
    }

    private JockeyActivity activity;

    private ActivityCloseConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityCloseConsumer(activity);
    }

    /**
     * This accept declares no checked exception, so handleCloseWindow can throw only unchecked
     * ones. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public void accept(Object value) {
        activity.handleCloseWindow((com.jockeyjs.support.b_2) value);
    }
}
