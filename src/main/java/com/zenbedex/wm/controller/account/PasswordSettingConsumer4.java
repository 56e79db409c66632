/*
 * Forwards each received value, cast to Void, to onNext on the PasswordSettingActivity passed to
 * create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingConsumer4 implements e.c.b_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6572, 6573});
    }

    private PasswordSettingConsumer4(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingConsumer4(activity);
    }

    /**
     * Void has no instances, so only null passes the cast; any other object throws
     * ClassCastException.
     */
    @Override
    public void a(Object value) { activity.onNext((Void) value); }
}
