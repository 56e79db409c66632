// Stands in for RxJava 2's io.reactivex.ObservableOnSubscribe under its shortened name b.a.n (a(m) = subscribe).
package b.a;

import io.reactivex.ObservableEmitter;

public interface n<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void a(m<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(m.of(emitter));
    }
}
