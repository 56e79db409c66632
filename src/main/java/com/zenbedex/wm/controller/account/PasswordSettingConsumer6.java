/*
 * Forwards each received value, cast to Void, to onSuccess on the PasswordSettingActivity passed
 * to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingConsumer6 implements e.c.b_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6485, 6486});
    }

    private PasswordSettingConsumer6(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingConsumer6(activity);
    }

    /**
     * Only null passes the Void cast; any other object throws ClassCastException.
     */
    @Override
    public void a(Object value) { activity.onSuccess((Void) value); }
}
