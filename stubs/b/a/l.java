// Stands in for RxJava 2's io.reactivex.Observable under its shortened name b.a.l: wraps a real Observable and hands each call on to it.
package b.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class l<T> extends Observable<T> implements o<T> {

    /** Gives a real Observable (or any ObservableSource) this name; one that already has it is returned as is. */
    @SuppressWarnings("unchecked")
    public static <T> l<T> from(ObservableSource<? extends T> source) {
        if (source instanceof l) {
            return (l<T>) source;
        }
        return new Of<>(source);
    }

    /** Observable.just. */
    public static <T> l<T> b(T value) {
        return from(Observable.just(value));
    }

    /** Observable.error. */
    public static <T> l<T> b(Throwable error) {
        return from(Observable.<T>error(error));
    }

    /** Observable.empty. */
    public static <T> l<T> c() {
        return from(Observable.<T>empty());
    }

    /** Observable.just of two items. */
    public static <T> l<T> a(T first, T second) {
        return from(Observable.just(first, second));
    }

    /** Observable.merge of two sources. */
    public static <T> l<T> a(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return from(Observable.merge(first, second));
    }

    /** Observable.merge of three sources. */
    public static <T> l<T> a(ObservableSource<? extends T> first, ObservableSource<? extends T> second,
                             ObservableSource<? extends T> third) {
        return from(Observable.merge(first, second, third));
    }

    /** Observable.concat of a source of sources: each inner source's items, in the order the sources come. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> l<T> a(ObservableSource sources) {
        return from(Observable.<T>concat(sources));
    }

    /** flatMap. */
    public final <R> l<R> a(Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return from(flatMap(mapper));
    }

    /** flatMap with separate mappers for items, errors and completion. */
    public final <R> l<R> a(Function<? super T, ? extends ObservableSource<? extends R>> onNext,
                            Function<? super Throwable, ? extends ObservableSource<? extends R>> onError,
                            Callable<? extends ObservableSource<? extends R>> onComplete) {
        return from(flatMap(onNext, onError, onComplete));
    }

    /** compose. */
    public final <R> l<R> a(ObservableTransformer<? super T, ? extends R> transformer) {
        return from(compose(transformer));
    }

    /** subscribe(onNext). */
    public final b.a.b.b_2 a(Consumer<? super T> onNext) {
        return b.a.b.b_2.of(subscribe(onNext));
    }

    /** subscribe(onNext, onError). */
    public final b.a.b.b_2 a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return b.a.b.b_2.of(subscribe(onNext, onError));
    }

    /** subscribe(onNext, onError, onComplete). */
    public final b.a.b.b_2 a(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                             io.reactivex.functions.Action onComplete) {
        return b.a.b.b_2.of(subscribe(onNext, onError, onComplete));
    }

    /** map. */
    public final <R> l<R> b(Function<? super T, ? extends R> mapper) {
        return from(map(mapper));
    }

    /** subscribeOn. */
    public final l<T> b(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** observeOn. */
    public final l<T> a(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** throttleFirst. */
    public final l<T> b(long window, TimeUnit unit) {
        return from(throttleFirst(window, unit));
    }

    /** firstOrError. */
    public final s<T> d() {
        return s.from(firstOrError());
    }

    /** lastOrError. */
    public final s<T> f() {
        return s.from(lastOrError());
    }

    private static final class Of<T> extends l<T> {
        private final ObservableSource<? extends T> source;

        Of(ObservableSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
