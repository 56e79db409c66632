/*
 * Dialog retry action: calls startCamera again, which rechecks the model, opens the camera if none
 * is open, and shows the dialog anew if either still fails.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class RetryListener implements Action {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14593, 14594});
    }

    public static Action create(ScanActivity activity) {
        return new RetryListener(activity);
    }

    @Override
    public void run() { activity.startCamera(); }

    private RetryListener(ScanActivity activity) {
        this.activity = activity;
    }

}
