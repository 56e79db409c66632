/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleSaveImage.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivitySaveConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{1138, 1139});
    }

    private ActivitySaveConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivitySaveConsumer(activity);
    }

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handleSaveImage.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleSaveImage((com.jockeyjs.support.b_2) value); }
}
