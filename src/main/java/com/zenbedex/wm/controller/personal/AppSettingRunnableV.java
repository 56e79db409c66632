/*
 * Defers an AppSettingActivity call as an Action: create captures the activity, and run invokes
 * AppSettingActivity.access$3400 with it and nothing else.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class AppSettingRunnableV implements Action {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7730, 7731});
    }

    private AppSettingRunnableV(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static Action create(AppSettingActivity activity) {
        return new AppSettingRunnableV(activity);
    }

    @Override
    public void run() {
        // Differs from the other Action wrappers for this activity only in the access method
        // called.
        AppSettingActivity.access$3400(activity);
    }
}
