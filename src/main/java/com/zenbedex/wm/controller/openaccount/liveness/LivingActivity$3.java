package com.zenbedex.wm.controller.openaccount.liveness;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.ali.fixHelper;

/**
 * Preview surface listener holding the activity it was created for.
 */
class LivingActivity$3 implements TextureView.SurfaceTextureListener {
    LivingActivity activity;

    LivingActivity$3(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height);

    /**
     * The returned boolean tells TextureView whether it should release the SurfaceTexture itself
     * (true) or leave that to the app (false).
     */
    @Override
    public native boolean onSurfaceTextureDestroyed(SurfaceTexture surface);

    @Override
    public native void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height);

    @Override
    public native void onSurfaceTextureUpdated(SurfaceTexture surface);

    static {
        fixHelper.fixfunc(new int[]{14603, 14604, 14605, 14606, 14607});
    }
}
