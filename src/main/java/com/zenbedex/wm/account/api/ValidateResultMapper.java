package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Map step of AccountApi2.validateSession: the shared MapResponseFunc, which logs the result.
 */
final class ValidateResultMapper {
    private ValidateResultMapper() {
    }

    static Function create() {
        return MapResponseFunc.getInstance();
    }
}
