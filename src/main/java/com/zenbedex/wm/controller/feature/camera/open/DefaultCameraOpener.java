/*
 * Opens the device's default camera for platform levels below 9, ignoring the facing asked for and
 * giving null when Camera.open throws a RuntimeException.
 */
package com.zenbedex.wm.controller.feature.camera.open;

import android.content.Context;
import android.hardware.Camera;

import com.ali.fixHelper;

public class DefaultCameraOpener implements CameraSource.CameraOpener {

    private Context context;

    static {
        fixHelper.fixfunc(new int[]{8738, 8739});
    }

    public DefaultCameraOpener(Context context) {
        this.context = context;
    }

    @Override
    /**
     * Below API level 9 only the default (back) camera can be opened.
     */
    public Camera openCamera(int facing) {
        try {
            return Camera.open();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
