package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;

import java.util.ArrayList;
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

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Adds a permission the request did not get.
     */
    public PermissionRequest addPermission(String permission) {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        permissions.add(permission);
        return this;
    }

    public PermissionRequest setAllGranted(boolean allGranted) {
        this.allGranted = allGranted;
        return this;
    }

    public boolean isAllGranted() {
        return allGranted;
    }

    /**
     * The permissions not granted; null when none were added.
     */
    public List<String> getPermissions() {
        return permissions;
    }
}
