// Stands in for RxJava 2's io.reactivex.Completable under its shortened name b.a.b_2: wraps a real Completable.
package b.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;

public abstract class b_2 extends Completable {

    /** Gives a real Completable this name; one that already has it is returned as is. */
    public static b_2 from(CompletableSource source) {
        if (source instanceof b_2) {
            return (b_2) source;
        }
        return new Of(source);
    }

    /** Completable.create. */
    public static b_2 a(e_2 source) {
        return from(Completable.create(source));
    }

    /** subscribeOn. */
    public final b_2 b(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** observeOn. */
    public final b_2 a(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }

    /** subscribe(). */
    public final b.a.b.b_2 d_() {
        return b.a.b.b_2.of(subscribe());
    }

    private static final class Of extends b_2 {
        private final CompletableSource source;

        Of(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
