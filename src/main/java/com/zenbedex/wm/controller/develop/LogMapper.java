/*
 * Maps each ChangePwdTrigger it receives to whatever DebugLogActivity.readLog returns for the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class LogMapper implements b.a.d.f_2 {
    private DebugLogActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4055, 4056});
    }

    private LogMapper(DebugLogActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.f_2 create(DebugLogActivity activity) {
        return new LogMapper(activity);
    }

    @Override
    public Object apply(Object s) throws Exception {
        // A value of another type makes the cast throw before readLog runs.
        return DebugLogActivity.readLog(activity, (com.zenbedex.wm.b.bean.ChangePwdTrigger) s);
    }
}
