package com.zenbedex.wm.account.api;

import b.a.d.f_2;

/**
 * FlatMap step of TradePwdService.changeTradePwd: a CredentialsMapper holding the old and new passwords.
 */
final class ChangeTradePwdFunction {
    private ChangeTradePwdFunction() {
    }

    static f_2 create(String oldPwd, String newPwd) {
        return CredentialsMapper.of(oldPwd, newPwd);
    }
}
