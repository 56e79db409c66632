/*
 * Hands each value from a(Object), cast to Void, to access$2700, which runs onCameraReady.
 * initContent subscribes it to the take-picture button's clicks, so each click starts focusing and
 * then the shot.
 */
package com.zenbedex.wm.controller.feature.camera;

import com.ali.fixHelper;

final class CameraResultConsumer implements e.c.b_2 {

    static {
        fixHelper.fixfunc(new int[]{15400, 15401});
    }

    private CustomCameraActivity activity;

    public static e.c.b_2 create(CustomCameraActivity activity) {
        return new CameraResultConsumer(activity);
    }

    private CameraResultConsumer(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) { CustomCameraActivity.access$2700(activity, (Void) obj); }
}
