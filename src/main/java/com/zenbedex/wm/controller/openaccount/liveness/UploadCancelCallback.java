/*
 * Cancel action of the upload-failure dialog. It calls cancelUpload, which marks the activity
 * finished and not uploading, and closes it without setting RESULT_OK.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class UploadCancelCallback implements Action {
    private LivingActivity activity;

    private UploadCancelCallback(LivingActivity activity) {
        this.activity = activity;
    }

    public static Action create(LivingActivity activity) {
        return new UploadCancelCallback(activity);
    }

    @Override
    public void run() {
        activity.cancelUpload();
    }

    static {
        fixHelper.fixfunc(new int[]{17478, 17479});
    }
}
