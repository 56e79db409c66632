// Stands in for RxJava 2's io.reactivex.functions.BiFunction under its shortened name b.a.d.b_2 (a = apply).
package b.a.d;

public interface b_2<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R a(T1 t1, T2 t2) throws Exception;

    @Override
    default R apply(T1 t1, T2 t2) throws Exception {
        return a(t1, t2);
    }
}
