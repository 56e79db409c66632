/*
 * Exit action of the dialog that showTimeoutView builds. It releases the camera preview and then
 * finishes the activity, with no setResult first, so the caller gets the activity's default result
 * rather than RESULT_OK.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class CameraStopCallback implements Action {
    private LivingActivity activity;

    private CameraStopCallback(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new CameraStopCallback(activity);
    }

    @Override
    public void run() {
        LivingActivity.access$6700(activity);
        activity.finish();
    }

    static {
        fixHelper.fixfunc(new int[]{17559, 17560});
    }
}
