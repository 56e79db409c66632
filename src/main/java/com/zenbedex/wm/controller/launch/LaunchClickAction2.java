/*
 * Turns each click on the right arrow, wired in LaunchPageActivity.initContent, into a call to
 * onNextClicked. The click value is cast to Void.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class LaunchClickAction2 implements e.c.b_2 {
    private LaunchPageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15259, 15260});
    }

    private LaunchClickAction2(LaunchPageActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LaunchPageActivity activity) {
        return new LaunchClickAction2(activity);
    }

    @Override
    public void a(Object value) {
        activity.onNextClicked((Void) value);
    }

}
