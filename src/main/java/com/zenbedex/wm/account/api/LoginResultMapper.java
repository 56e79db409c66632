package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Handles the login reply: a TripleArgFunc holding the vericode, the session key and the account.
 */
final class LoginResultMapper {
    private LoginResultMapper() {
    }

    static Function create(String vericode, String sessionKey, String account) {
        return TripleArgFunc.of(vericode, sessionKey, account);
    }
}
