// Stands in for RxJava 2's io.reactivex.ObservableEmitter under its shortened name b.a.m (a(T) = onNext).
package b.a;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface m<T> extends ObservableEmitter<T> {

    default void a(T value) {
        onNext(value);
    }

    /** Gives a real ObservableEmitter this name, handing every call on to it. */
    static <T> m<T> of(ObservableEmitter<T> e) {
        if (e instanceof m) {
            return (m<T>) e;
        }
        return new m<T>() {
            @Override
            public void onNext(T value) {
                e.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
            }

            @Override
            public void onComplete() {
                e.onComplete();
            }

            @Override
            public void setDisposable(Disposable d) {
                e.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                e.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return e.isDisposed();
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return e.serialize();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return e.tryOnError(error);
            }
        };
    }
}
