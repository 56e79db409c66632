/*
 * Adapts QrScanHelper.scanOrRequest to the apply method of b.a.d.f_2, binding the activity when it
 * is created. QrScanHelper.scan chains it directly after the camera permission step.
 */
package com.zenbedex.wm.controller.listener;

import com.zenbedex.wm.controller.activity.BaseActivity;

final class ControllerMapper implements b.a.d.f_2 {
    private BaseActivity controller;

    public static b.a.d.f_2 create(BaseActivity controller) {
        return new ControllerMapper(controller);
    }

    private ControllerMapper(BaseActivity controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object request) throws Exception {
        // The input must be a PermissionRequest, or this cast throws ClassCastException.
        return QrScanHelper.scanOrRequest(controller, (PermissionRequest) request);
    }
}
