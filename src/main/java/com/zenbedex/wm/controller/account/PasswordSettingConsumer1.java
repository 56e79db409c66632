/*
 * Tells onChanged on the PasswordSettingActivity passed to create whether each received
 * CharSequence is non-empty.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingConsumer1 implements e.c.b_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6243, 6244});
    }

    private PasswordSettingConsumer1(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingConsumer1(activity);
    }

    /**
     * For example, "" gives false and "a" gives true; a null value throws NullPointerException.
     */
    @Override
    public void a(Object value) { activity.onChanged(((CharSequence) value).length() > 0); }
}
