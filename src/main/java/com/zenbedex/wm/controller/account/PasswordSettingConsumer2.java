/*
 * Forwards each received value, cast to Boolean, to onFocus on the PasswordSettingActivity passed
 * to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingConsumer2 implements e.c.b_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6272, 6273});
    }

    private PasswordSettingConsumer2(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingConsumer2(activity);
    }

    /**
     * A value that is not a Boolean throws ClassCastException before onFocus runs.
     */
    @Override
    public void a(Object value) { activity.onFocus((Boolean) value); }
}
