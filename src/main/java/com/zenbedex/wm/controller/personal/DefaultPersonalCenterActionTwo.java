/*
 * A no-argument action: each run() calls DefaultPersonalCenterActivity.access$2800 on the activity
 * captured by create().
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class DefaultPersonalCenterActionTwo implements com.zenbedex.base.callback.Action {

    private DefaultPersonalCenterActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16086, 16087});
    }

    private DefaultPersonalCenterActionTwo(DefaultPersonalCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get one; every call yields a
     * new instance typed as the Action interface.
     */
    public static com.zenbedex.base.callback.Action create(DefaultPersonalCenterActivity activity) {
        return new DefaultPersonalCenterActionTwo(activity);
    }

    @Override
    public void run() {
        DefaultPersonalCenterActivity.access$2800(activity);
    }

}
