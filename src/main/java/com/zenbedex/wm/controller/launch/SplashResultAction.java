/*
 * Casts each value it receives to Boolean and passes it to SplashActivity.onInitFinished, which
 * records whether startup succeeded and moves on. scheduleNext gives it as the chain's first
 * handler.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class SplashResultAction implements b.a.d.e_2 {
    private SplashActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14683, 14684});
    }

    private SplashResultAction(SplashActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(SplashActivity activity) {
        return new SplashResultAction(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.onInitFinished((Boolean) value);
    }

}
