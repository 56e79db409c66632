package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Map step of AccountApi2.extendSession: the shared ParseResultFunc, which stores the new session.
 */
final class ExtendResultMapper {
    private ExtendResultMapper() {
    }

    static Function create() {
        return ParseResultFunc.getInstance();
    }
}
