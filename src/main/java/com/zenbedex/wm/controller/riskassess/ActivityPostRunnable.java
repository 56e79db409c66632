/*
 * Lets a RiskAssessActivity.ActivityTask be posted wherever a Runnable is needed: run calls the
 * task's own run on whatever thread runs the Runnable.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

final class ActivityPostRunnable implements Runnable {

    private RiskAssessActivity.ActivityTask activityTask;

    static {
        fixHelper.fixfunc(new int[]{7282, 7283});
    }

    private ActivityPostRunnable(RiskAssessActivity.ActivityTask activityTask){
        this.activityTask = activityTask;
    }

    public static Runnable create(RiskAssessActivity.ActivityTask task){
        return new ActivityPostRunnable(task);
    }

    @Override
    public void run() {
        activityTask.run();
    }
}
