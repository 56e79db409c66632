/*
 * Routes view clicks to an AppFeedbackActivity: create binds the activity, and onClick forwards it
 * with the clicked view to AppFeedbackActivity.access$3000.
 */
package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

final class AppFeedbackClickListener implements View.OnClickListener {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8054, 8055});
    }

    /**
     * Only create calls this private constructor, so each listener holds the one activity it was
     * built with.
     */
    private AppFeedbackClickListener(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppFeedbackActivity activity) {
        return new AppFeedbackClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AppFeedbackActivity.access$3000(activity, view);
    }
}
