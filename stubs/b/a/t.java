// Stands in for RxJava 2's io.reactivex.SingleEmitter under its shortened name b.a.t (a(T) = onSuccess).
package b.a;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface t<T> extends SingleEmitter<T> {

    default void a(T value) {
        onSuccess(value);
    }

    /** Gives a real SingleEmitter this name, handing every call on to it. */
    static <T> t<T> of(SingleEmitter<T> e) {
        if (e instanceof t) {
            return (t<T>) e;
        }
        return new t<T>() {
            @Override
            public void onSuccess(T value) {
                e.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                e.onError(error);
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
            public boolean tryOnError(Throwable error) {
                return e.tryOnError(error);
            }
        };
    }
}
