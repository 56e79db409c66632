package com.zenbedex.wm.controller.listener;

import android.app.Activity;

/**
 * {@link PermissionHelper}'s handling of a refused request under this name.
 */
final class PermissionResultHandler {

    private PermissionResultHandler() {
    }

    static void handlePermissionResult(Activity activity, PermissionRequest request) {
        PermissionHelper.handlePermissionResult(activity, request);
    }
}
