// Stands in for RxJava 2's io.reactivex.schedulers.Schedulers under its shortened name b.a.h.a_2.
package b.a.h;

import b.a.r;
import io.reactivex.schedulers.Schedulers;

public class a_2 {
    a_2() {
    }

    /** Schedulers.io(). */
    public static r b() {
        return r.from(Schedulers.io());
    }

    /** A scheduler whose workers run handed-on tasks off the caller's thread: Schedulers.single(). */
    public static r c() {
        return r.from(Schedulers.single());
    }
}
