/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleImagePick.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityConsumerI implements b.a.d.e_2 {

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17724, 17725});
    }

    private ActivityConsumerI(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityConsumerI(activity);
    }

    private JockeyActivity activity;

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handleImagePick.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleImagePick((com.jockeyjs.support.b_2) value); }
}
