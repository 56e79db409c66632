package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * Map step of AccountApi2.sendVerCode: the shared ErrorMapFunc, which logs the result.
 */
final class VerCodeResultMapper {
    private VerCodeResultMapper() {
    }

    static Function create() {
        return ErrorMapFunc.getInstance();
    }
}
