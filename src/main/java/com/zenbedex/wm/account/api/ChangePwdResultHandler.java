/*
 * A stateless f_2 singleton that changePwd gets through getInstance; it hands each SaltResponse to
 * TradePwdService.handleChangePwdResult, which stores the new login salt on success.
 */
package com.zenbedex.wm.account.api;

import com.ali.fixHelper;

import b.a.d.f_2;
import com.zenbedex.wm.data.remote.account.profile.request.SaltResponse;

final class ChangePwdResultHandler implements f_2 {

    private ChangePwdResultHandler() {}

    static void initialize()
    {
        instance = new ChangePwdResultHandler();
    }
    @Override
    public Object apply(Object response) throws Exception {
        return TradePwdService.handleChangePwdResult((SaltResponse) response);
    }

    public static f_2 getInstance(){
        return instance;
    }

    /**
     * This is declared above the static block, so its null initializer runs first and initialize()
     * then replaces it; moving the block above this line would leave instance null.
     */
    private static ChangePwdResultHandler instance = null;

    // binds the native method bodies
    static {
        fixHelper.fixfunc(new int[]{17228, 17229});
        initialize();
    }
}
