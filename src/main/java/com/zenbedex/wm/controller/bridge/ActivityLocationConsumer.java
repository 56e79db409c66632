/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleGetLocation.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityLocationConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{917, 918});
    }

    private ActivityLocationConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityLocationConsumer(activity);
    }

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handleGetLocation.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleGetLocation((com.jockeyjs.support.b_2) value); }
}
