/*
 * Ties the camera to the TextureView's surface: it starts when the surface appears, restarts on a
 * resize, is released when the surface goes, and each new frame shows the card frame again.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.ali.fixHelper;

class SurfaceListener implements TextureView.SurfaceTextureListener {
    ScanActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17431, 17432, 17433, 17434, 17435});
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) { activity.startCamera(); }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // stopCamera keeps the camera open, so startCamera reuses it and recomputes the transform
        // and crop for the new size.
        activity.stopCamera();
        activity.startCamera();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { activity.releaseCamera(); return true; }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) { activity.showMask(); }

    SurfaceListener(ScanActivity activity) {
        this.activity = activity;
    }
}
