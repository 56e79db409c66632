// Stands in for RxAndroid 2's io.reactivex.android.schedulers.AndroidSchedulers under its shortened name b.a.a.b.a_2.
package b.a.a.b;

import b.a.r;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {
    private a_2() {
    }

    /** AndroidSchedulers.mainThread(). */
    public static r a() {
        return r.from(AndroidSchedulers.mainThread());
    }
}
