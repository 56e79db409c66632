/*
 * Routes view clicks to an AppAboutActivity: create binds the activity, and each onClick passes it
 * and the clicked view to AppAboutActivity.access$2800.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class AppAboutClickListener implements View.OnClickListener {
    private AppAboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8393, 8394});
    }

    /**
     * Private, so create is the only way to build one; the activity is set here and not changed
     * afterwards.
     */
    private AppAboutClickListener(AppAboutActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppAboutActivity activity) {
        return new AppAboutClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AppAboutActivity.access$2800(activity, view);
    }
}
