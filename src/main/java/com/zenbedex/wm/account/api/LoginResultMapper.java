package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Handles the login reply: a TripleArgFunc holding the salt, the credential and the account.
 */
final class LoginResultMapper {
    private LoginResultMapper() {
    }

    static Function create(String salt, String credential, String account) {
        return TripleArgFunc.of(salt, credential, account);
    }
}
