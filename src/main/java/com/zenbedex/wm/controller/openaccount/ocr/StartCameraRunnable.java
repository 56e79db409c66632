/*
 * Posted by onResume when the TextureView already has its surface, so startCamera runs as a later
 * message on the main thread instead of inside onResume.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class StartCameraRunnable implements Runnable {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15359, 15360});
    }

    @Override
    public void run() { activity.startCamera(); }

    public static Runnable create(ScanActivity activity) {
        return new StartCameraRunnable(activity);
    }

    private StartCameraRunnable(ScanActivity activity) {
        this.activity = activity;
    }
}
