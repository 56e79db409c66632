/*
 * Receives each camera preview frame for the activity and, only while access$5800 returns true,
 * passes the raw frame bytes to the access$4000 detector together with the preview width, height
 * and a rotation.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import android.hardware.Camera;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;

/**
 * Frame callback tied to the one activity passed in; it holds a strong reference to it.
 */
class LivingPreviewCallback implements Camera.PreviewCallback {
    LivingActivity activity;

    LivingPreviewCallback(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive while the check is false are dropped without reaching the detector.
        if (!LivingActivity.access$5800(activity)) {
            return;
        }
        LivingActivity.access$4500(activity);
        CameraCapture capture = LivingActivity.access$5900(activity);
        // The rotation is 360 minus the display rotation, so a display rotation of 90 gives 270,
        // and 0 gives 360 rather than 0.
        LivingActivity.access$4000(activity).doDetection(data, capture.getPreviewWidth(), capture.getPreviewHeight(),
                360 - capture.getDisplayRotation(activity));
    }

    static {
        fixHelper.fixfunc(new int[]{14668, 14669});
    }
}
