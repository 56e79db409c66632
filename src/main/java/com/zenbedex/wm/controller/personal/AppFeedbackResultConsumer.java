package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppFeedbackResultConsumer implements b.a.d.e_2 {
    private AppFeedbackActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7938, 7939});
    }

    private AppFeedbackResultConsumer(AppFeedbackActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppFeedbackActivity activity) {
        return new AppFeedbackResultConsumer(activity);
    }

    /**
     * Parameter is untyped Object, so callers get no compile-time check of what they pass.
     */
    @Override
    public native void accept(Object obj);
}
