package com.zenbedex.wm.core.rx;

import b.a.l;
import b.a.o;
import b.a.p;
import b.a.s;
import b.a.w;
import b.a.x;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Predicate;

/**
 * Built only through of(). One instance serves both upstream types and keeps the predicate passed
 * to of() for its whole life.
 */
public class ResponseTransformer<T> implements p<T, T>, x<T, T> {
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
    public native o<T> a(l<T> upstream);

    @Override
    public native w<T> a(s<T> upstream);

    private native Object a(Object upstream) throws Exception;

    private native Object b(Object upstream) throws Exception;
}
