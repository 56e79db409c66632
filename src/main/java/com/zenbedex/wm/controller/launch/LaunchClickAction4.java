/*
 * Turns each click on the start-investing button, wired in LaunchPageActivity.initContent, into a
 * call to onStartInvestClicked. The click value is cast to Void.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class LaunchClickAction4 implements e.c.b_2 {
    private LaunchPageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15338, 15339});
    }

    private LaunchClickAction4(LaunchPageActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LaunchPageActivity activity) {
        return new LaunchClickAction4(activity);
    }

    @Override
    public void a(Object value) {
        activity.onStartInvestClicked((Void) value);
    }

}
