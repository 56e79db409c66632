/*
 * Calls onConfirm on the captured PasswordSettingActivity when run, the same call
 * PasswordSettingCallback1 makes, but as a Runnable.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingRunnable implements Runnable {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6017, 6018});
    }

    private PasswordSettingRunnable(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(PasswordSettingActivity activity) {
        return new PasswordSettingRunnable(activity);
    }

    @Override
    public void run() { activity.onConfirm(); }
}
