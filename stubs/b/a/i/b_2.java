// Stands in for RxJava 2's io.reactivex.subjects.PublishSubject under its shortened name b.a.i.b_2: wraps a real one.
package b.a.i;

import io.reactivex.subjects.PublishSubject;

public final class b_2<T> extends c_2<T> {

    private b_2() {
        super(PublishSubject.<T>create());
    }

    /** PublishSubject.create(). */
    public static <T> b_2<T> i() {
        return new b_2<>();
    }
}
