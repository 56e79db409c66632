// Stands in for RxJava 2's io.reactivex.Single under its shortened name b.a.s: wraps a real Single and hands each call on to it.
package b.a;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

public abstract class s<T> extends Single<T> implements w<T> {

    /** Gives a real Single (or any SingleSource) this name; one that already has it is returned as is. */
    @SuppressWarnings("unchecked")
    public static <T> s<T> from(SingleSource<? extends T> source) {
        if (source instanceof s) {
            return (s<T>) source;
        }
        return new Of<>(source);
    }

    /** Single.just. */
    public static <T> s<T> a(T value) {
        return from(Single.just(value));
    }

    /** Single.error. */
    public static <T> s<T> a(Throwable error) {
        return from(Single.<T>error(error));
    }

    /** Single.create. */
    public static <T> s<T> a(v<T> source) {
        return from(Single.create(source));
    }

    /** Single.zip of two sources. */
    public static <T1, T2, R> s<R> a(SingleSource<? extends T1> first, SingleSource<? extends T2> second,
                                     BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return from(Single.zip(first, second, zipper));
    }

    /** Single.fromCallable. */
    public static <T> s<T> b(Callable<? extends T> callable) {
        return from(Single.fromCallable(callable));
    }

    /** flatMap. */
    public final <R> s<R> a(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return from(flatMap(mapper));
    }

    /** map. */
    public final <R> s<R> b(Function<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** onErrorResumeNext. */
    public final s<T> c(Function<? super Throwable, ? extends SingleSource<? extends T>> resume) {
        return from(onErrorResumeNext(resume));
    }

    /** compose. */
    public final <R> s<R> a(SingleTransformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    /** subscribeOn. */
    public final s<T> b(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** observeOn. */
    public final s<T> a(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** subscribe(onSuccess, onError). */
    public final b.a.b.b_2 a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return b.a.b.b_2.of(subscribe(onSuccess, onError));
    }

    /** subscribe(). */
    public final b.a.b.b_2 b() {
        return b.a.b.b_2.of(subscribe());
    }

    /** toObservable. */
    public final l<T> d() {
        return l.from(toObservable());
    }

    /**
     * Each factory and operator in this stub wraps RxJava's own result in one of these, so callers
     * get an Of around the Single that RxJava's Single methods return themselves, not that Single;
     * subscribing passes the observer straight to the wrapped source.
     */
    private static final class Of<T> extends s<T> {
        private final SingleSource<? extends T> source;

        Of(SingleSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
