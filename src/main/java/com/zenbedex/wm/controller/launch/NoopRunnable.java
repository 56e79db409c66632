/*
 * A shared Action, created when the class loads, whose run calls
 * SplashActivity.runBackgroundTasks. SplashActivity.initialize passes it to
 * SessionExtender.execute.
 */
package com.zenbedex.wm.controller.launch;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class NoopRunnable implements Action {
    private static NoopRunnable instance = null;

    private NoopRunnable() {
    }

    static void initStatics() {
        instance = new NoopRunnable();
    }

    public static Action getInstance() {
        return instance;
    }

    @Override
    public void run() {
        SplashActivity.runBackgroundTasks();
    }

    static {
        fixHelper.fixfunc(new int[]{14797, 14798});
        initStatics();
    }
}
