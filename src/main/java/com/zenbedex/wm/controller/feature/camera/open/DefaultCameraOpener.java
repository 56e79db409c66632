package com.zenbedex.wm.controller.feature.camera.open;

import android.content.Context;
import android.hardware.Camera;

import com.ali.fixHelper;

/**
 * Opener that CameraSource picks below API level 9. It keeps the Context given at construction.
 */
public class DefaultCameraOpener implements CameraSource.CameraOpener {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8738, 8739});
    }

    public DefaultCameraOpener(Context context) {
        this.context = context;
    }

    @Override
    public native Camera openCamera(int facing);
}
