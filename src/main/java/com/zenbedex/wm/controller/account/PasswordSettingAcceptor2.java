/*
 * Forwards each accepted value, cast to Throwable, to onRequestError on the
 * PasswordSettingActivity passed to create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingAcceptor2 implements b.a.d.e_2 {
    private PasswordSettingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5968, 5969});
    }

    private PasswordSettingAcceptor2(PasswordSettingActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(PasswordSettingActivity activity) {
        return new PasswordSettingAcceptor2(activity);
    }

    /**
     * accept declares no checked exceptions, so onRequestError cannot declare any either.
     */
    @Override
    public void accept(Object value) { activity.onRequestError((Throwable) value); }
}
