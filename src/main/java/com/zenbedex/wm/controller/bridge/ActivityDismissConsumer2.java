/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleCancel.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityDismissConsumer2 implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17362, 17363});
    }

    private ActivityDismissConsumer2(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityDismissConsumer2(activity);
    }

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handleCancel.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleCancel((com.jockeyjs.support.b_2) value); }
}
