/*
 * Forwards each accepted value, cast to Throwable, to reportSessionError on the
 * PasswordSettingActivity passed to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingAcceptor3 implements b.a.d.e_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6116, 6117});
    }

    private PasswordSettingAcceptor3(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingAcceptor3(activity);
    }

    /**
     * accept has no throws clause, so reportSessionError cannot declare checked exceptions.
     */
    @Override
    public void accept(Object value) { activity.reportSessionError((Throwable) value); }
}
