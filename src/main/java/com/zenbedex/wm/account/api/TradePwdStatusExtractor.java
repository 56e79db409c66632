/*
 * A stateless f_2 singleton that getTradePwdStatus uses to reduce each StatusResponse to its
 * Integer status through TradePwdService.extractTradePwdStatus.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.account.request.StatusResponse;

final class TradePwdStatusExtractor implements f_2 {
    private TradePwdStatusExtractor() {}

    static void initialize()
    {
        instance = new TradePwdStatusExtractor();
    }
    @Override
    public Object apply(Object response) throws Exception {
        return TradePwdService.extractTradePwdStatus((StatusResponse) response);
    }

    public static f_2 getInstance(){
        return instance;
    }

    private static TradePwdStatusExtractor instance = null;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17429, 17430});
        // This runs after the null initializer of instance, so getInstance returns the created
        // object.
        initialize();
    }
}
