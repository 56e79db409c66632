/*
 * Hands each value from a(Object), cast to Void, to access$2800, which runs onSaveFinished.
 * initContent subscribes it to the close button's clicks, so a click ends the screen with
 * RESULT_CANCELED.
 */
package com.zenbedex.wm.controller.feature.camera;

import com.ali.fixHelper;

final class CameraErrorConsumer implements e.c.b_2 {

    static {
        fixHelper.fixfunc(new int[]{15291, 15292});
    }

    private CustomCameraActivity activity;

    public static e.c.b_2 create(CustomCameraActivity activity) {
        return new CameraErrorConsumer(activity);
    }

    private CameraErrorConsumer(CustomCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object obj) { CustomCameraActivity.access$2800(activity, (Void) obj); }
}
