package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Builds the session extension request: a StringPairFunc holding the account and the session.
 */
final class ExtendRequestMapper {
    private ExtendRequestMapper() {
    }

    static Function create(String account, String session) {
        return StringPairFunc.of(account, session);
    }
}
