/*
 * Wraps an AppSettingActivity call as a Callable: create binds the activity, and call returns
 * whatever AppSettingActivity.access$3500 yields for it.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class AppSettingCallable implements Callable {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7632, 7633});
    }

    private AppSettingCallable(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static Callable create(AppSettingActivity activity) {
        return new AppSettingCallable(activity);
    }

    @Override
    public Object call() {
        // Callable is used raw, so the result comes back as an untyped Object.
        return AppSettingActivity.access$3500(activity);
    }
}
