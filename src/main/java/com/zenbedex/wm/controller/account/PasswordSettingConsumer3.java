/*
 * Forwards each Boolean to onPasswordVisibleChanged, as PasswordSettingAcceptor4 does, but through
 * a method that declares no checked exceptions.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingConsumer3 implements e.c.b_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6531, 6532});
    }

    private PasswordSettingConsumer3(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingConsumer3(activity);
    }

    @Override
    public void a(Object value) {
        // Exceptions.propagate rethrows a RuntimeException or Error as is and wraps a checked
        // exception in a RuntimeException, since a() has no throws clause.
        try {
            activity.onPasswordVisibleChanged((Boolean) value);
        } catch (Exception e) {
            throw rx.exceptions.Exceptions.propagate(e);
        }
    }
}
