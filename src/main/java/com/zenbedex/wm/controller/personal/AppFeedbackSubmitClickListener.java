package com.zenbedex.wm.controller.personal;

import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the same activity type as AppFeedbackClickListener, but is a separate class with its own
 * onClick, the send button's.
 */
final class AppFeedbackSubmitClickListener implements View.OnClickListener {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7972, 7973});
    }

    private AppFeedbackSubmitClickListener(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AppFeedbackActivity activity) {
        return new AppFeedbackSubmitClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        AppFeedbackActivity.access$2600(activity, view);
    }
}
