/*
 * Filters RxJava streams by the given Predicate: Observable items go through flatMap with
 * SuccessMapper into a, and a Single's item goes through flatMap with ErrorMapper into b. One
 * instance serves both kinds, since it implements both transformer interfaces.
 */
package com.zenbedex.wm.core.rx;

import b.a.l;
import b.a.s;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.callback.Predicate;
import com.zenbedex.wm.api.client.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public class ResponseTransformer<T> implements ObservableTransformer<T, T>, SingleTransformer<T, T> {
    private Predicate<T> source;

    static {
        fixHelper.fixfunc(new int[]{13560, 13561, 13562, 13563, 13564});
    }

    private ResponseTransformer(Predicate<T> source) {
        this.source = source;
    }

    public static <T> ResponseTransformer<T> of(Predicate<T> source) {
        return new ResponseTransformer<>(source);
    }

    @Override
    /**
     * Observables keep only the items the predicate accepts.
     */
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.flatMap(SuccessMapper.create(this));
    }

    @Override
    /**
     * A Single whose item the predicate rejects fails with an ApiException instead.
     */
    public SingleSource<T> apply(Single<T> upstream) {
        return upstream.flatMap(ErrorMapper.create(this));
    }

    /**
     * Accepted values are wrapped with l.b, and rejected ones yield l.c() instead.
     */
    Object a(Object upstream) throws Exception {
        return source.test((T) upstream) ? l.b(upstream) : l.c();
    }

    /**
     * A rejected value becomes an ApiException with message "Response not accepted"; its code
     * comes from getCode() when the value is a BaseResponse and is empty otherwise.
     */
    Object b(Object upstream) throws Exception {
        if (source.test((T) upstream)) {
            return s.a(upstream);
        }
        String code = upstream instanceof BaseResponse ? ((BaseResponse) upstream).getCode() : "";
        return s.a(new ApiException("Response not accepted", code));
    }
}
