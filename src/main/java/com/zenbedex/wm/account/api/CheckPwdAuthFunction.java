/*
 * Holds the account, password and auth type chosen in TradePwdService.checkPwd. apply receives the
 * salt that checkPwd resolved, either the stored "salt1" or the fetched trade salt, and passes all
 * four values to checkPwdAuth.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;

final class CheckPwdAuthFunction implements f_2 {
    private CheckPwdAuthFunction(String userId, String pwd, int authType) {
        this.userId = userId;
        this.password = pwd;
        this.authType = authType;
    }

    public static f_2 create(String userId, String password, int authType) {
        return new CheckPwdAuthFunction(userId, password, authType);
    }

    @Override
    public Object apply(Object salt) throws Exception {
        // A non-String salt throws ClassCastException before any encryption.
        return TradePwdService.checkPwdAuth(userId, password, authType, (String) salt);
    }

    private String userId;
    private String password;
    private int authType;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17546, 17547});
    }
}
