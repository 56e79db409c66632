/*
 * Turns each click on the tv_confirm view, wired in LaunchPageActivity.initContent, into a call to
 * onConfirm. The click value is cast to Void.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class LaunchClickAction3 implements e.c.b_2 {
    private LaunchPageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15136, 15137});
    }

    private LaunchClickAction3(LaunchPageActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LaunchPageActivity activity) {
        return new LaunchClickAction3(activity);
    }

    @Override
    public void a(Object value) {
        activity.onConfirm((Void) value);
    }

}
