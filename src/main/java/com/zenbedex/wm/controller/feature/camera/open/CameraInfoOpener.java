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
    public native Camera openCamera(int facing);

    private native int findCameraId(int facing);
}
