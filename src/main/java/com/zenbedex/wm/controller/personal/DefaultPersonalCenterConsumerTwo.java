/*
 * Forwards each value given to a() to DefaultPersonalCenterActivity.access$2700 for the activity
 * bound at creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class DefaultPersonalCenterConsumerTwo implements e.c.b_2 {

    /**
     * Assigned only in the constructor; keeps the activity reachable as long as this consumer is
     * referenced.
     */
    private DefaultPersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16150, 16151});
    }

    private DefaultPersonalCenterConsumerTwo(DefaultPersonalCenterActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DefaultPersonalCenterActivity activity) {
        return new DefaultPersonalCenterConsumerTwo(activity);
    }

    @Override
    public void a(Object o) {
        DefaultPersonalCenterActivity.access$2700(activity, (Void) o);
    }

}
