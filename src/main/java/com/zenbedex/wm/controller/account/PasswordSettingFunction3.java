/*
 * Maps an AccountDetailResponse to the result of checkPassword on the PasswordSettingActivity,
 * pairing it with the phone captured at create.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;

final class PasswordSettingFunction3 implements b.a.d.f_2 {
    private PasswordSettingActivity activity;
    private String phone;

    static {
        fixHelper.fixfunc(new int[]{6695, 6696});
    }

    private PasswordSettingFunction3(PasswordSettingActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    public static b.a.d.f_2 create(PasswordSettingActivity activity, String phone) {
        return new PasswordSettingFunction3(activity, phone);
    }

    /**
     * Returns what checkPassword returns; a value of another type throws ClassCastException before
     * the activity is called.
     */
    @Override
    public Object apply(Object value) throws Exception { return activity.checkPassword(phone, (com.zenbedex.wm.account.request.AccountDetailResponse) value); }
}
