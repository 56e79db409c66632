/*
 * Forwards each value given to a() to DefaultPersonalCenterActivity.access$2900 for the activity
 * bound at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class DefaultPersonalCenterConsumerOne implements e.c.b_2 {

    private DefaultPersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16205, 16206});
    }

    private DefaultPersonalCenterConsumerOne(DefaultPersonalCenterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DefaultPersonalCenterActivity activity) {
        return new DefaultPersonalCenterConsumerOne(activity);
    }

    @Override
    public void a(Object o) {
        // Only null passes the Void cast in practice; any other argument throws ClassCastException
        // and the host is never called.
        DefaultPersonalCenterActivity.access$2900(activity, (Void) o);
    }

}
