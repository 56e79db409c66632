/*
 * Casts each value it receives to Throwable and passes it to SplashActivity.onInitFailed, which
 * logs it and still leaves the splash. scheduleNext gives it as the chain's second handler.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;

final class SplashErrorAction implements b.a.d.e_2 {
    private SplashActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14711, 14712});
    }

    private SplashErrorAction(SplashActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(SplashActivity activity) {
        return new SplashErrorAction(activity);
    }

    @Override
    public void accept(Object value) throws Exception {
        activity.onInitFailed((Throwable) value);
    }

}
