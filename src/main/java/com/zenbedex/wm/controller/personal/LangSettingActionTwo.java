/*
 * Each run() calls LangSettingActivity.access$3500 on the activity captured by create(); no input
 * is taken.
 */
package com.zenbedex.wm.controller.personal;

import com.ali.fixHelper;

final class LangSettingActionTwo implements com.zenbedex.base.callback.Action {

    /**
     * Only the constructor assigns this; run() passes it on unchecked, so a null given to create()
     * reaches access$3500 as null.
     */
    private LangSettingActivity activity;

    // Registers the native members of this class with fixHelper.
    static {
        fixHelper.fixfunc(new int[]{16005, 16006});
    }

    private LangSettingActionTwo(LangSettingActivity activity) {
        this.activity = activity;
    }

    public static com.zenbedex.base.callback.Action create(LangSettingActivity activity) {
        return new LangSettingActionTwo(activity);
    }

    @Override
    public void run() {
        LangSettingActivity.access$3500(activity);
    }

}
