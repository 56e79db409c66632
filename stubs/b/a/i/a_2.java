// Stands in for RxJava 2's io.reactivex.subjects.BehaviorSubject under its shortened name b.a.i.a_2: wraps a real one.
package b.a.i;

import io.reactivex.subjects.BehaviorSubject;

public final class a_2<T> extends c_2<T> {

    private a_2() {
        super(BehaviorSubject.<T>create());
    }

    /** BehaviorSubject.create(). */
    public static <T> a_2<T> i() {
        return new a_2<>();
    }
}
