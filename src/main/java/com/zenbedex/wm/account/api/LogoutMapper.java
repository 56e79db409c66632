/*
 * Shared single instance, created in the static block, that casts each applied value to
 * TradePwdSaltResponse and passes it to TradePwdService.handleChangeTradePwdResult; other input
 * types fail with ClassCastException.
 */
package com.zenbedex.wm.account.api;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.TradePwdSaltResponse;

final class LogoutMapper implements f_2 {
    private static LogoutMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{5031, 5032});
        instance = new LogoutMapper();
    }

    private LogoutMapper() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object s) throws Exception {
        return TradePwdService.handleChangeTradePwdResult((TradePwdSaltResponse) s);
    }
}
