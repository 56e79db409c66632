/*
 * Opens a camera by the direction it faces, for platform level 9 and up: findCameraId scans the
 * device's cameras and openCamera opens the first match, giving null when none faces that way or
 * opening fails.
 */
package com.zenbedex.wm.controller.feature.camera.open;

import android.annotation.TargetApi;
import android.hardware.Camera;

import com.ali.fixHelper;

@TargetApi(9)
public class CameraInfoOpener implements CameraSource.CameraOpener {

    static {
        fixHelper.fixfunc(new int[]{8709, 8710, 8711});
    }

    @Override
    public Camera openCamera(int facing) {
        int cameraId = findCameraId(facing);
        try {
            // A RuntimeException from Camera.open also ends in null, so callers only need to check
            // for null.
            return cameraId < 0 ? null : Camera.open(cameraId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * The first camera facing that way, or -1.
     */
    public static int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        return -1;
    }
}
