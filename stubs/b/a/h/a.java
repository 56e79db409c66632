// Stands in for RxJava 2's io.reactivex.schedulers.Schedulers under the name b.a.h.a (same thing as b.a.h.a_2).
package b.a.h;

public final class a extends a_2 {
    private a() {
    }
}
