package com.zenbedex.wm.core.rx;

import com.zenbedex.base.callback.Predicate;

/**
 * Response filters to compose into Rx chains.
 */
public class RxFilters {

    /**
     * Observables keep the items predicate accepts; a Single whose item it rejects fails with an
     * ApiException.
     */
    public static <T> ResponseTransformer<T> filter(Predicate<T> predicate) {
        return ResponseTransformer.of(predicate);
    }
}
