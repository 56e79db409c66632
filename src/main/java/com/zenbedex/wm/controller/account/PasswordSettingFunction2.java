/*
 * Maps a SessionInfoResponse to the result of checkCode on the PasswordSettingActivity, pairing it
 * with the code string captured at create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingFunction2 implements b.a.d.f_2 {
    private PasswordSettingActivity activity;
    private String code;

    static {
        fixHelper.fixfunc(new int[]{6676, 6677});
    }

    private PasswordSettingFunction2(PasswordSettingActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    public static b.a.d.f_2 create(PasswordSettingActivity activity, String code) {
        return new PasswordSettingFunction2(activity, code);
    }

    /**
     * Returns what checkCode returns; a value of another type throws ClassCastException before the
     * activity is called.
     */
    @Override
    public Object apply(Object value) throws Exception { return activity.checkCode(code, (com.zenbedex.wm.account.request.SessionInfoResponse) value); }
}
