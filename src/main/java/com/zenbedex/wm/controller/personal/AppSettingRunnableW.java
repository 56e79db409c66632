/*
 * Defers an AppSettingActivity call as an Action: create captures the activity, and run invokes
 * AppSettingActivity.access$3600 with it and nothing else.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class AppSettingRunnableW implements Action {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7803, 7804});
    }

    private AppSettingRunnableW(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static Action create(AppSettingActivity activity) {
        return new AppSettingRunnableW(activity);
    }

    @Override
    public void run() {
        // Differs from the other Action wrappers for this activity only in the access method
        // called.
        AppSettingActivity.access$3600(activity);
    }
}
