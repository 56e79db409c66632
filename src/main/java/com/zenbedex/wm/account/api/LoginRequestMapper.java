package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Second step of AccountApi2.login: a StringFunc that sends the login request for the account.
 */
final class LoginRequestMapper {
    private LoginRequestMapper() {
    }

    static Function create(String account) {
        return StringFunc.of(account);
    }
}
