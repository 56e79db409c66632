package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

/**
 * Stores the activity from create. The native a() takes no arguments, so this field is its only
 * stored input.
 */
final class ActivityRunnable implements b.a.d.a_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{17884, 17885});
    }

    private ActivityRunnable(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.a_2 create(JockeyActivity activity) {
        return new ActivityRunnable(activity);
    }

    @Override
    public void a() { activity.setLoading(false); }
}
