/*
 * Ignores the accepted object and calls LangSettingActivity.access$3300 on the bound activity each
 * time accept runs.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingActionConsumer implements b.a.d.e_2 {

    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16082, 16083});
    }

    private LangSettingActionConsumer(LangSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(LangSettingActivity activity) {
        return new LangSettingActionConsumer(activity);
    }

    @Override
    public void accept(Object o) {
        // The argument o is never read, so any value, including null, triggers the same call.
        LangSettingActivity.access$3300(activity);
    }
}
