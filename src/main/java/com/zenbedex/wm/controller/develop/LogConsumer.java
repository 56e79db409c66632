/*
 * Forwards each value it receives, cast to String, to DebugLogActivity.onLogRead with the activity
 * given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class LogConsumer implements b.a.d.e_2 {
    private DebugLogActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4061, 4062});
    }

    private LogConsumer(DebugLogActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(DebugLogActivity activity) {
        return new LogConsumer(activity);
    }

    @Override
    public void accept(Object data) throws Exception {
        // A value that is not a String makes the cast throw; anything onLogRead throws passes on.
        DebugLogActivity.onLogRead(activity, (String) data);
    }
}
