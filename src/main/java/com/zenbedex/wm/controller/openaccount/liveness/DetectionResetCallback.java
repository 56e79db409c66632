/*
 * Retry action of the dialog built in showTimeoutView. It calls resetDetection, which drops the
 * previous attempt's state and files and then starts the two-second countdown to a new check.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class DetectionResetCallback implements Action {
    private LivingActivity activity;

    private DetectionResetCallback(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new DetectionResetCallback(activity);
    }

    @Override
    public void run() {
        LivingActivity.access$2600(activity);
    }

    static {
        fixHelper.fixfunc(new int[]{17530, 17531});
    }
}
