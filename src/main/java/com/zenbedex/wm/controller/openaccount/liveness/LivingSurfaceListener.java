/*
 * Ties the preview surface's lifetime to the camera and the check. When the surface appears and a
 * camera is open, the preview is attached with the activity's preview callback and a new check is
 * started. When the surface goes away, detection and preview stop, and a size change restarts the
 * preview on the given surface.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;

class LivingSurfaceListener implements TextureView.SurfaceTextureListener {
    LivingActivity activity;

    LivingSurfaceListener(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraCapture capture = LivingActivity.access$5900(activity);
        // A null camera means initCamera failed or the camera was released; nothing starts until
        // onResume opens one and this runs again.
        if (capture.getCamera() == null) {
            return;
        }
        capture.setPreviewTexture(surface);
        capture.setPreviewCallback(LivingActivity.access$6000(activity));
        capture.startPreview();
        // resetDetection comes after startPreview, so the countdown starts only once the preview
        // is running.
        LivingActivity.access$2600(activity);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        LivingActivity.access$6600(activity);
        LivingActivity.access$5900(activity).stopPreview();
        // Returning true tells the TextureView to release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // the preview goes on on the resized surface
        CameraCapture capture = LivingActivity.access$5900(activity);
        capture.stopPreview();
        capture.setPreviewTexture(surface);
        capture.startPreview();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // a preview frame was drawn; frames reach the detector through the preview callback instead
    }

    static {
        fixHelper.fixfunc(new int[]{14603, 14604, 14605, 14606, 14607});
    }
}
