/*
 * Adapts an AppSettingActivity to the e.c.b_2 callback: create binds the activity, and a forwards
 * it with its argument cast to Void to AppSettingActivity.access$3100.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class AppSettingResultConsumer implements e.c.b_2 {
    private AppSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7781, 7782});
    }

    private AppSettingResultConsumer(AppSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AppSettingActivity activity) {
        return new AppSettingResultConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // Null passes the Void cast; any other non-Void argument throws ClassCastException.
        AppSettingActivity.access$3100(activity, (Void) obj);
    }
}
