/*
 * Routes view clicks to an AppHelpActivity: create binds the activity, and onClick passes it and
 * the clicked view to AppHelpActivity.access$2600.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class AppHelpClickListener implements View.OnClickListener {
    private AppHelpActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7895, 7896});
    }

    /**
     * Reachable only through create; the activity stored here is the one every click is sent to.
     */
    private AppHelpClickListener(AppHelpActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppHelpActivity activity) {
        return new AppHelpClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AppHelpActivity.access$2600(activity, view);
    }
}
