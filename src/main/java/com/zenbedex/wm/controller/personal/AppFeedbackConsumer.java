/*
 * Passes text to an AppFeedbackActivity: create binds the activity, and a casts its argument to
 * CharSequence before handing both to AppFeedbackActivity.access$2800.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppFeedbackConsumer implements e.c.b_2 {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8007, 8008});
    }

    private AppFeedbackConsumer(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AppFeedbackActivity activity) {
        return new AppFeedbackConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // A String or other CharSequence, or null, passes; other types throw ClassCastException.
        AppFeedbackActivity.access$2800(activity, (CharSequence) obj);
    }
}
