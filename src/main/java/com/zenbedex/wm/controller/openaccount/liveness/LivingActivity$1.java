package com.zenbedex.wm.controller.openaccount.liveness;

import android.hardware.Camera;

import com.ali.fixHelper;

/**
 * Frame callback tied to the one activity passed in; it holds a strong reference to it.
 */
class LivingActivity$1 implements Camera.PreviewCallback {
    LivingActivity activity;

    LivingActivity$1(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPreviewFrame(byte[] data, Camera camera);

    static {
        fixHelper.fixfunc(new int[]{14668, 14669});
    }
}
