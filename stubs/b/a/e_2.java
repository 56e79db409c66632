// Stands in for RxJava 2's io.reactivex.CompletableOnSubscribe under its shortened name b.a.e_2 (a(c_2) = subscribe).
package b.a;

import io.reactivex.CompletableEmitter;

public interface e_2 extends io.reactivex.CompletableOnSubscribe {
    void a(c_2 emitter) throws Exception;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Exception {
        a(c_2.of(emitter));
    }
}
