/*
 * Delivers failures to an AppFeedbackActivity: create binds the activity, and accept casts its
 * argument to Throwable and forwards both to AppFeedbackActivity.access$2900.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppFeedbackErrorConsumer implements b.a.d.e_2 {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7920, 7921});
    }

    private AppFeedbackErrorConsumer(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppFeedbackActivity activity) {
        return new AppFeedbackErrorConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Any Throwable subtype or null passes the cast; other values throw ClassCastException.
        AppFeedbackActivity.access$2900(activity, (Throwable) obj);
    }
}
