package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;

import java.util.List;

/**
 * Outcome of one permission request. The constructor leaves the permission list unset, and
 * PermissionHelper checks it for null and empty before use.
 */
public class PermissionRequest {
    private int requestCode;
    private List<String> permissions;
    private boolean allGranted;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17841, 17842, 17843, 17844, 17845, 17846});
    }

    public PermissionRequest(int requestCode, boolean allGranted) {
        this.requestCode = requestCode;
        this.allGranted = allGranted;
    }

    public native int getRequestCode();

    public native PermissionRequest addPermission(String permission);

    public native PermissionRequest setAllGranted(boolean allGranted);

    public native boolean isAllGranted();

    public native List<String> getPermissions();
}
