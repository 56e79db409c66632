package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Callback;

/**
 * Can only be built through create(). call() works on the activity captured at creation, which stays
 * referenced meanwhile.
 */
final class PasswordSettingCallback4 implements Callback {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6367, 6368});
    }

    private PasswordSettingCallback4(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static Callback create(PasswordSettingActivity activity) {
        return new PasswordSettingCallback4(activity);
    }

    @Override
    public void call() { activity.onNext(null); }
}
