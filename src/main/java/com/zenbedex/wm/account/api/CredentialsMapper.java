/*
 * Holds an account and password and, when applied, passes both with the incoming value to
 * TradePwdService.changeTradePwdAuth.
 */
package com.zenbedex.wm.account.api;

import b.a.d.f_2;

import com.ali.fixHelper;

final class CredentialsMapper implements f_2 {
    private String account;
    private String password;

    static {
        fixHelper.fixfunc(new int[]{4951, 4952});
    }

    private CredentialsMapper(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public static f_2 of(String account, String password) {
        return new CredentialsMapper(account, password);
    }

    @Override
    public Object apply(Object data) throws Exception {
        // The input is cast to String, so any other type fails with ClassCastException.
        return TradePwdService.changeTradePwdAuth(account, password, (String) data);
    }
}
