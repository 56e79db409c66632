package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

/**
 * Runs on each click of the close icon, as subscribed in initListener, and calls the activity's
 * onBackPressed. The close icon therefore follows the same rules as the back key: normal close
 * after the end, ignored during upload, exit dialog otherwise.
 */
final class LivingActivityStartCallback implements e.c.b_2 {
    private LivingActivity activity;

    private LivingActivityStartCallback(LivingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LivingActivity activity) {
        return new LivingActivityStartCallback(activity);
    }

    @Override
    public void a(Object value) {
        activity.onBackPressed();
    }

    static {
        fixHelper.fixfunc(new int[]{17345, 17346});
    }
}
