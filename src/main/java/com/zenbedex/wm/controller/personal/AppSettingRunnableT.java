/*
 * Defers an AppSettingActivity call as an Action: create captures the activity, and run invokes
 * AppSettingActivity.access$2600 with it and nothing else.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class AppSettingRunnableT implements Action {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7856, 7857});
    }

    private AppSettingRunnableT(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static Action create(AppSettingActivity activity) {
        return new AppSettingRunnableT(activity);
    }

    @Override
    public void run() {
        // Differs from the other Action wrappers for this activity only in the access method
        // called.
        AppSettingActivity.access$2600(activity);
    }
}
