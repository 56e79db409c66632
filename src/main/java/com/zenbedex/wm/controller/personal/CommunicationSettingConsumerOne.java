/*
 * Casts each value given to a() to CharSequence and passes it to
 * CommunicationSettingActivity.access$3400 with the bound activity.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class CommunicationSettingConsumerOne implements e.c.b_2 {

    private CommunicationSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16544, 16545});
    }

    private CommunicationSettingConsumerOne(CommunicationSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(CommunicationSettingActivity activity) {
        return new CommunicationSettingConsumerOne(activity);
    }

    @Override
    public void a(Object msg) {
        // null passes the cast unchanged; a non-CharSequence throws ClassCastException before the
        // host runs.
        CommunicationSettingActivity.access$3400(activity, (CharSequence) msg);
    }
}
