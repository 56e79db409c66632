package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Map step of AccountApi2.logout: the shared ResultMapFunc, which logs the result.
 */
final class LogoutResultMapper {
    private LogoutResultMapper() {
    }

    static Function create() {
        return ResultMapFunc.getInstance();
    }
}
