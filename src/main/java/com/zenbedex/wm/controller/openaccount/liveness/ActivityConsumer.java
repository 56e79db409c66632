/*
 * Error callback that uploadFiles attaches to each per-file upload; it hands the Throwable to the
 * activity's handleStepError, which only logs it.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

final class ActivityConsumer implements b.a.d.e_2 {

    private AbstractLivingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16856, 16857});
    }

    private ActivityConsumer(AbstractLivingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AbstractLivingActivity activity) {
        return new ActivityConsumer(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        // A value that is not a Throwable would throw ClassCastException here.
        activity.handleStepError((Throwable) value);
    }

}
