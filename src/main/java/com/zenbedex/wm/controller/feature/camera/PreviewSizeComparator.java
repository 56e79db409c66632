/*
 * Orders camera sizes largest area first by handing both sizes to CustomCameraActivity.compareArea
 * through access$2600. One shared instance is made at class initialisation and returned by
 * getInstance. configureCamera and createTopReceiver sort with it, and anything other than a
 * Camera.Size fails the cast.
 */
package com.zenbedex.wm.controller.feature.camera;

import android.hardware.Camera;

import com.ali.fixHelper;

import java.util.Comparator;

final class PreviewSizeComparator implements Comparator {

    // Declared before the static block so the instance created there is kept.
    private static PreviewSizeComparator instance = null;

    static {
        fixHelper.fixfunc(new int[]{15361, 15362});
        PreviewSizeComparator.initInstance();
    }

    private PreviewSizeComparator() {
    }

    static void initInstance() {
        instance = new PreviewSizeComparator();
    }

    public static Comparator getInstance() {
        return instance;
    }

    @Override
    public int compare(Object o1, Object o2) { return CustomCameraActivity.access$2600((Camera.Size) o1, (Camera.Size) o2); }
}
