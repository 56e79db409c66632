/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleHideLoading.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityStatusConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17391, 17392});
    }

    private ActivityStatusConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityStatusConsumer(activity);
    }

    /**
     * This accept declares no checked exception, so handleHideLoading can throw only unchecked
     * ones. A value of the wrong type fails the cast first.
     */
    @Override
    public void accept(Object value) {
        activity.handleHideLoading((com.jockeyjs.support.b_2) value);
    }
}
