/*
 * Picks how to open the back camera by platform level: level 9 and up go through CameraInfoOpener,
 * which can choose a camera by facing, and older levels through DefaultCameraOpener; getCamera
 * then asks the chosen opener for the back-facing camera.
 */
package com.zenbedex.wm.controller.feature.camera.open;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;

import com.ali.fixHelper;

public class CameraSource {

    private CameraOpener opener;

    static {
        fixHelper.fixfunc(new int[]{8670, 8671});
    }

    public CameraSource(Context context) {
        if (Build.VERSION.SDK_INT >= 9) {
            this.opener = new CameraInfoOpener();
        } else {
            this.opener = new DefaultCameraOpener(context);
        }
    }

    /**
     * The back camera, open; null when there is none or it cannot be opened.
     */
    public Camera getCamera() {
        return opener.openCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public interface CameraOpener {
        Camera openCamera(int facing);
    }
}
