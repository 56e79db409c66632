/*
 * A stateless f_2 singleton used by checkPwd to pass each PwdVerifyResponse to
 * handleCheckPwdResult, which only logs it and returns it unchanged.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.account.request.PwdVerifyResponse;

final class CheckPwdResultHandler implements f_2 {
    private CheckPwdResultHandler() {}

    static void initialize()
    {
        instance = new CheckPwdResultHandler();
    }
    @Override
    public Object apply(Object response) throws Exception {
        return TradePwdService.handleCheckPwdResult((PwdVerifyResponse) response);
    }

    public static f_2 getInstance() {
        return instance;
    }

    private static CheckPwdResultHandler instance = null;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17501, 17502});
        // This runs after the instance field's null initializer, so getInstance returns this
        // object once the class has loaded.
        initialize();
    }
}
