/*
 * Dialog dismissal action, set with setOnCancel in showResult: releases the camera and closes
 * ScanActivity without setting a result of its own.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ReleaseListener implements Action {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15205, 15206});
    }

    public static Action create(ScanActivity activity) {
        return new ReleaseListener(activity);
    }

    @Override
    public void run() { activity.releaseCamera(); activity.finish(); }

    private ReleaseListener(ScanActivity activity) {
        this.activity = activity;
    }

}
