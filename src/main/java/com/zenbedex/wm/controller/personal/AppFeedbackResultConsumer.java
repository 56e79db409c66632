/*
 * Delivers a FeedbackResult to an AppFeedbackActivity: create binds the activity, and accept casts
 * its argument to FeedbackResult and forwards both to AppFeedbackActivity.access$2700.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;
import com.zenbedex.wm.feedback.api.model.FeedbackResult;

final class AppFeedbackResultConsumer implements b.a.d.e_2 {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7938, 7939});
    }

    /**
     * Private constructor: instances come only from create, one per activity passed in.
     */
    private AppFeedbackResultConsumer(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppFeedbackActivity activity) {
        return new AppFeedbackResultConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // A non-FeedbackResult argument throws ClassCastException here.
        AppFeedbackActivity.access$2700(activity, (FeedbackResult) obj);
    }
}
