/*
 * Posted from handleMessage once a card is found: stopCamera then detaches the preview callback,
 * stops the preview, interrupts the frame thread and empties the queue.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import com.ali.fixHelper;

final class StopCameraRunnable implements Runnable {
    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14702, 14703});
    }

    @Override
    public void run() { activity.stopCamera(); }

    public static Runnable create(ScanActivity activity) {
        return new StopCameraRunnable(activity);
    }

    private StopCameraRunnable(ScanActivity activity) {
        this.activity = activity;
    }
}
