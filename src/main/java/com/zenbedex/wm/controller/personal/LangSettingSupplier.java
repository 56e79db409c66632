/*
 * Bound to one LangSettingActivity, a() takes nothing and calls LangSettingActivity.access$2700 on
 * it each time it is invoked.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingSupplier implements b.a.d.d_2 {

    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{18505, 18506});
    }

    private LangSettingSupplier(LangSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * The private constructor makes this the only entry point; each call returns a new instance.
     */
    public static b.a.d.d_2 create(LangSettingActivity activity) {
        return new LangSettingSupplier(activity);
    }

    @Override
    public void a() {
        LangSettingActivity.access$2700(activity);
    }
}
