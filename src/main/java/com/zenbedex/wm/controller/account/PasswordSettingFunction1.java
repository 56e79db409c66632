/*
 * Maps a PwdSaltResponse to the result of verifyAccount on the PasswordSettingActivity, pairing it
 * with the AccountDetail captured when create was called.
 */
package com.zenbedex.wm.controller.account;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.account.core.AccountDetail;

final class PasswordSettingFunction1 implements b.a.d.f_2 {
    private PasswordSettingActivity activity;
    private AccountDetail request;

    static {
        fixHelper.fixfunc(new int[]{5851, 5852});
    }

    private PasswordSettingFunction1(PasswordSettingActivity activity, AccountDetail request) {
        this.activity = activity;
        this.request = request;
    }

    public static b.a.d.f_2 create(PasswordSettingActivity activity, AccountDetail request) {
        return new PasswordSettingFunction1(activity, request);
    }

    /**
     * Returns whatever verifyAccount returns; a value of another type throws ClassCastException,
     * and checked exceptions pass through the throws clause.
     */
    @Override
    public Object apply(Object value) throws Exception { return activity.verifyAccount(request, (com.zenbedex.wm.account.request.PwdSaltResponse) value); }
}
