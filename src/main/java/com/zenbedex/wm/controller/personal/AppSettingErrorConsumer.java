/*
 * Delivers failures to an AppSettingActivity: create binds the activity, and accept casts its
 * argument to Throwable and forwards both to AppSettingActivity.access$3000.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppSettingErrorConsumer implements b.a.d.e_2 {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7598, 7599});
    }

    private AppSettingErrorConsumer(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(AppSettingActivity activity) {
        return new AppSettingErrorConsumer(activity);
    }

    @Override
    public void accept(Object obj) {
        // Null or any Throwable passes; other values throw ClassCastException.
        AppSettingActivity.access$3000(activity, (Throwable) obj);
    }
}
