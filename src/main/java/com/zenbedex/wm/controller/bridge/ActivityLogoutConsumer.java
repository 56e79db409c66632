/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handleLogout.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityLogoutConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{853, 854});
    }

    private ActivityLogoutConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityLogoutConsumer(activity);
    }

    /**
     * This accept declares no checked exception, so handleLogout can throw only unchecked ones. A
     * value of the wrong type fails the cast first.
     */
    @Override
    public void accept(Object value) {
        activity.handleLogout((com.jockeyjs.support.b_2) value);
    }
}
