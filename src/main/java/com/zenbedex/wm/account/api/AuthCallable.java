package com.zenbedex.wm.account.api;

import java.util.concurrent.Callable;

/**
 * First step of AccountApi2.login: a StringTripleCallable that builds the auth token.
 */
final class AuthCallable {
    private AuthCallable() {
    }

    static Callable create(String account, String session, String auth) {
        return StringTripleCallable.of(account, session, auth);
    }
}
