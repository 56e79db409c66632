/*
 * Shared single instance, created in the static block, that casts each applied value to
 * StatusResponse and passes it to TradePwdService.handleTradePwdStatus; other input types fail
 * with ClassCastException.
 */
package com.zenbedex.wm.account.api;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.account.request.StatusResponse;

final class StatusMapper implements f_2 {
    private static StatusMapper instance = null;

    static {
        fixHelper.fixfunc(new int[]{5088, 5089});
        instance = new StatusMapper();
    }

    private StatusMapper() {
    }

    public static f_2 getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return TradePwdService.handleTradePwdStatus((StatusResponse) o);
    }
}
