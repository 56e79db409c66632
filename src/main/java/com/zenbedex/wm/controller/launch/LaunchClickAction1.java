/*
 * Turns each click on the left arrow, wired in LaunchPageActivity.initContent, into a call to
 * onSkipClicked. The click value is cast to Void.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class LaunchClickAction1 implements e.c.b_2 {
    private LaunchPageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15008, 15009});
    }

    private LaunchClickAction1(LaunchPageActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LaunchPageActivity activity) {
        return new LaunchClickAction1(activity);
    }

    @Override
    public void a(Object value) {
        activity.onSkipClicked((Void) value);
    }

}
