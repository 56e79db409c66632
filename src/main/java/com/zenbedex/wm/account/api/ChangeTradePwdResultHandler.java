package com.zenbedex.wm.account.api;

import b.a.d.f_2;

/**
 * Map step of TradePwdService.changeTradePwd: the shared LogoutMapper, which logs the result.
 */
final class ChangeTradePwdResultHandler {
    private ChangeTradePwdResultHandler() {
    }

    static f_2 getInstance() {
        return LogoutMapper.getInstance();
    }
}
