/*
 * Camera preview callback: forwards each frame's bytes to ScanActivity.processPreviewFrame, which
 * queues it for the frame thread; startCamera sets it and stopCamera removes it.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.hardware.Camera;

import com.ali.fixHelper;

final class PreviewFrameCallback implements Camera.PreviewCallback {

    private ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15186, 15187});
    }

    public static Camera.PreviewCallback create(ScanActivity activity) {
        return new PreviewFrameCallback(activity);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) { activity.processPreviewFrame(data, camera); }

    private PreviewFrameCallback(ScanActivity activity) {
        this.activity = activity;
    }

}
