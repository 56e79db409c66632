// Stands in for Retrofit's adapter-rxjava2 RxJava2CallAdapterFactory under its shortened name com.jakewharton.a.a.a.g:
// adapts calls returning b.a.s / b.a.l by handing them to the real factory as Single / Observable and wrapping the result.
package com.jakewharton.a.a.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory delegate;

    private g(RxJava2CallAdapterFactory delegate) {
        this.delegate = delegate;
    }

    /** RxJava2CallAdapterFactory.create(). */
    public static g a() {
        return new g(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        // Unlike RxJava2CallAdapterFactory, which gives null for any raw type other than its own
        // RxJava ones, this also adapts b.a.s and b.a.l: the real factory is asked for the
        // matching Single or Observable type, and its adapter is wrapped.
        if (raw == b.a.s.class) {
            CallAdapter<?, ?> real = delegate.get(as(Single.class, returnType), annotations, retrofit);
            return real == null ? null : new Wrapping<>(real, true);
        }
        if (raw == b.a.l.class) {
            CallAdapter<?, ?> real = delegate.get(as(Observable.class, returnType), annotations, retrofit);
            return real == null ? null : new Wrapping<>(real, false);
        }
        return delegate.get(returnType, annotations, retrofit);
    }

    /** The same type with its raw class replaced by the real RxJava one (b.a.s<T> becomes Single<T>). */
    private static Type as(Class<?> rawType, Type returnType) {
        if (!(returnType instanceof ParameterizedType)) {
            return rawType;
        }
        Type[] args = ((ParameterizedType) returnType).getActualTypeArguments();
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return args.clone();
            }

            @Override
            public Type getRawType() {
                return rawType;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    private static final class Wrapping<R> implements CallAdapter<R, Object> {
        private final CallAdapter<R, ?> real;
        private final boolean single;

        @SuppressWarnings("unchecked")
        Wrapping(CallAdapter<?, ?> real, boolean single) {
            this.real = (CallAdapter<R, ?>) real;
            this.single = single;
        }

        @Override
        public Type responseType() {
            return real.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = real.adapt(call);
            return single ? b.a.s.from((SingleSource<?>) adapted) : b.a.l.from((ObservableSource<?>) adapted);
        }
    }
}
