/*
 * Maps each ChangePwdTrigger it receives to the result of DebugLogActivity.upload for the activity
 * given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class LogTransformer implements b.a.d.f_2 {
    private DebugLogActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4140, 4141});
    }

    private LogTransformer(DebugLogActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(DebugLogActivity activity) {
        return new LogTransformer(activity);
    }

    @Override
    public Object apply(Object input) throws Exception {
        // A value of another type makes the cast throw before upload runs; anything upload throws
        // passes on.
        return DebugLogActivity.upload(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) input);
    }
}
