/*
 * Ignores the value it receives and starts detection through onCountdownFinished. restartDetection
 * subscribes it to the countdown timer, observed on the main thread, so detection begins when the
 * countdown ends.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class TimeoutConsumer implements b.a.d.e_2 {
    private LivingActivity activity;

    private TimeoutConsumer(LivingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(LivingActivity activity) {
        return new TimeoutConsumer(activity);
    }

    @Override
    public void accept(Object value) {
        LivingActivity.access$4200(activity, null);
    }

    static {
        fixHelper.fixfunc(new int[]{17753, 17754});
    }
}
