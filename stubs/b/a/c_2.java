// Stands in for RxJava 2's io.reactivex.CompletableEmitter under its shortened name b.a.c_2.
package b.a;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface c_2 extends CompletableEmitter {

    /** Gives a real CompletableEmitter this name, handing every call on to it. */
    static c_2 of(CompletableEmitter e) {
        if (e instanceof c_2) {
            return (c_2) e;
        }
        return new c_2() {
            @Override
            public void onComplete() {
                e.onComplete();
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
