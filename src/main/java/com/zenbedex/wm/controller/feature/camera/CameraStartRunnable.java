/*
 * Runs access$2900 for the activity it holds, which sets the preview up without stopping it first.
 * createNextReceiver posts it to the surface view, so the setup runs later on the UI thread rather
 * than inside surfaceCreated.
 */
package com.zenbedex.wm.controller.feature.camera;

import com.ali.fixHelper;

final class CameraStartRunnable implements Runnable {

    static {
        fixHelper.fixfunc(new int[]{15414, 15415});
    }

    private CustomCameraActivity activity;

    public static Runnable create(CustomCameraActivity activity) {
        return new CameraStartRunnable(activity);
    }

    private CameraStartRunnable(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() { CustomCameraActivity.access$2900(activity); }
}
