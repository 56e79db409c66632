/*
 * Forwards each value given to a() to LangSettingActivity.access$2900 for the activity bound at
 * creation.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingConsumerOne implements e.c.b_2 {

    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16368, 16369});
    }

    private LangSettingConsumerOne(LangSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(LangSettingActivity activity) {
        return new LangSettingConsumerOne(activity);
    }

    @Override
    public void a(Object o) {
        // Only null passes the Void cast in practice; anything else throws ClassCastException.
        LangSettingActivity.access$2900(activity, (Void) o);
    }
}
