/*
 * Carries a start time and an end time in ms and, when run, redraws the action countdown with
 * updateTimer(startTime, endTime). onTimeTick posts it to the activity's handler, so the label is
 * changed from the handler's thread.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class TimeRangeRunnable implements Runnable {
    private LivingActivity activity;
    private long endTime;
    private long startTime;

    private TimeRangeRunnable(LivingActivity activity, long startTime, long endTime) {
        this.activity = activity;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public static Runnable create(LivingActivity activity, long startTime, long endTime) {
        return new TimeRangeRunnable(activity, startTime, endTime);
    }

    @Override
    public void run() {
        LivingActivity.access$3200(activity, startTime, endTime);
    }

    static {
        fixHelper.fixfunc(new int[]{17440, 17441});
    }
}
