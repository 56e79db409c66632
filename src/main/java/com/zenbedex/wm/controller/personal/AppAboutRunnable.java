/*
 * Defers an AppAboutActivity call as an Action: create captures the activity, and run invokes
 * AppAboutActivity.access$2700 with it, taking no other input.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class AppAboutRunnable implements Action {
    private AppAboutActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8444, 8445});
    }

    private AppAboutRunnable(AppAboutActivity activity) {
        this.activity = activity;
    }

    public static Action create(AppAboutActivity activity) {
        return new AppAboutRunnable(activity);
    }

    @Override
    public void run() {
        // The activity from create is the only value this call uses.
        AppAboutActivity.access$2700(activity);
    }
}
