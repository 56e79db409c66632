/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleRefresh.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityRefreshConsumer2 implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17323, 17324});
    }

    private ActivityRefreshConsumer2(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityRefreshConsumer2(activity);
    }

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handleRefresh.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handleRefresh((com.jockeyjs.support.b_2) value); }
}
