/*
 * Receives the camera's auto-focus result and, whether or not focus succeeded, makes the activity
 * it holds take the picture. It does this through access$3000, which calls the private
 * onNextClicked.
 */
package com.zenbedex.wm.controller.feature.camera;

import android.hardware.Camera;

import com.ali.fixHelper;

final class AutoFocusListener implements Camera.AutoFocusCallback {

    static {
        fixHelper.fixfunc(new int[]{15146, 15147});
    }

    private CustomCameraActivity activity;

    public static Camera.AutoFocusCallback create(CustomCameraActivity activity) {
        return new AutoFocusListener(activity);
    }

    private AutoFocusListener(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) { CustomCameraActivity.access$3000(activity); }
}
