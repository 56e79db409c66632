package com.zenbedex.wm.account.api;

import io.reactivex.functions.Function;

/**
 * FlatMap step after the profile and status load of a login: the shared ExtractDataFunc.
 */
final class ProfileStatusMapper {
    private ProfileStatusMapper() {
    }

    static Function create() {
        return ExtractDataFunc.getInstance();
    }
}
