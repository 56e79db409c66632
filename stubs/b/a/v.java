// Stands in for RxJava 2's io.reactivex.SingleOnSubscribe under its shortened name b.a.v (a(t) = subscribe).
package b.a;

import io.reactivex.SingleEmitter;

public interface v<T> extends io.reactivex.SingleOnSubscribe<T> {
    void a(t<T> emitter) throws Exception;

    @Override
    default void subscribe(SingleEmitter<T> emitter) throws Exception {
        a(t.of(emitter));
    }
}
