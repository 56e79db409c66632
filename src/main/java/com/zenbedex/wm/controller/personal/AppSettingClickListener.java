/*
 * Routes view clicks to an AppSettingActivity: create binds the activity, and onClick passes it
 * and the clicked view to AppSettingActivity.access$2700.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class AppSettingClickListener implements View.OnClickListener {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7912, 7913});
    }

    /**
     * Private, so create is the only way to build one; each listener keeps the activity it was
     * given.
     */
    private AppSettingClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppSettingActivity activity) {
        return new AppSettingClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AppSettingActivity.access$2700(activity, view);
    }
}
