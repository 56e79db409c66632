// Stands in for RxJava 2's io.reactivex.functions.Action under its shortened name b.a.d.a_2 (a() = run()).
package b.a.d;

public interface a_2 extends io.reactivex.functions.Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
