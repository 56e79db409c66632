/*
 * Forwards each throwable it receives to DebugLogActivity.onError, together with the activity
 * given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class LogClearConsumer implements b.a.d.e_2 {
    private DebugLogActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4194, 4195});
    }

    private LogClearConsumer(DebugLogActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(DebugLogActivity activity) {
        return new LogClearConsumer(activity);
    }

    @Override
    public void accept(Object data) throws Exception {
        // accept is declared to throw Exception, so anything onError throws passes on to the
        // caller.
        DebugLogActivity.onError(activity, (Throwable) data);
    }
}
