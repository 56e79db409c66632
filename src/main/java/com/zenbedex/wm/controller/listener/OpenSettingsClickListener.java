/*
 * Dialog click listener that keeps an Activity and, on a click of any button it is bound to, opens
 * this app's system details screen through PermissionHelper.openAppSettings.
 */
package com.zenbedex.wm.controller.listener;

import android.app.Activity;
import android.content.DialogInterface;

import com.ali.fixHelper;

final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    private Activity activity;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17905, 17906});
    }

    private OpenSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(Activity activity) {
        return new OpenSettingsClickListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is ignored, so the listener only suits the one button it is set on.
        PermissionHelper.openAppSettings(activity);
    }
}
