/*
 * Forwards each accepted value, cast to Boolean, to onValidated on the PasswordSettingActivity
 * passed to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingAcceptor1 implements b.a.d.e_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5993, 5994});
    }

    private PasswordSettingAcceptor1(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingAcceptor1(activity);
    }

    /**
     * A value that is not a Boolean throws ClassCastException before onValidated runs.
     */
    @Override
    public void accept(Object value) throws Exception { activity.onValidated((Boolean) value); }
}
