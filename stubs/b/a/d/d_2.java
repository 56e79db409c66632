// Stands in for RxJava 2's io.reactivex.functions.Cancellable under its shortened name b.a.d.d_2 (a() = cancel()).
package b.a.d;

public interface d_2 extends io.reactivex.functions.Cancellable {
    void a() throws Exception;

    @Override
    default void cancel() throws Exception {
        a();
    }
}
