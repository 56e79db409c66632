/*
 * Each run() calls LangSettingActivity.access$3400 on the activity captured by create(); it takes
 * no input and returns nothing.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingActionOne implements com.zenbedex.base.callback.Action {

    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16024, 16025});
    }

    private LangSettingActionOne(LangSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * Sole way to build one, since the constructor is private; each call makes a new instance.
     */
    public static com.zenbedex.base.callback.Action create(LangSettingActivity activity) {
        return new LangSettingActionOne(activity);
    }

    @Override
    public void run() {
        LangSettingActivity.access$3400(activity);
    }
}
