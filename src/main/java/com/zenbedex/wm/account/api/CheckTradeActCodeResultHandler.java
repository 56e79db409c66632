/*
 * A stateless f_2 singleton through which checkTradeActCode sends each CodeVerifyResponse to
 * handleCheckTradeActCodeResult; a pass or fail code is only logged, so callers must read getCode
 * themselves.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.account.request.CodeVerifyResponse;

final class CheckTradeActCodeResultHandler implements f_2 {
    private CheckTradeActCodeResultHandler() {}

    static void initialize()
    {
        instance = new CheckTradeActCodeResultHandler();
    }

    @Override
    public Object apply(Object response) throws Exception {
        return TradePwdService.handleCheckTradeActCodeResult((CodeVerifyResponse) response);
    }

    public static f_2 getInstance() {
        return instance;
    }

    /**
     * Set by initialize() in the static block below, which runs after this null initializer.
     */
    private static CheckTradeActCodeResultHandler instance = null;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17471, 17472});
        initialize();
    }
}
