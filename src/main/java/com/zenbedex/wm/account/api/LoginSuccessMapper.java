package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * FlatMap step of AccountApi2.loginWithProfile: the shared WrapResultFunc.
 */
final class LoginSuccessMapper {
    private LoginSuccessMapper() {
    }

    static Function create() {
        return WrapResultFunc.getInstance();
    }
}
