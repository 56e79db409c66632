/*
 * Forwards each accepted value, cast to Boolean, to onPasswordVisibleChanged on the
 * PasswordSettingActivity passed to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingAcceptor4 implements b.a.d.e_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6100, 6101});
    }

    private PasswordSettingAcceptor4(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingAcceptor4(activity);
    }

    /**
     * accept declares throws Exception, so a checked exception from onPasswordVisibleChanged
     * passes straight to the caller.
     */
    @Override
    public void accept(Object value) throws Exception { activity.onPasswordVisibleChanged((Boolean) value); }
}
