// Stands in for RxJava 2's io.reactivex.functions.Predicate under its shortened name b.a.d.h (b_ = test).
package b.a.d;

public interface h<T> extends io.reactivex.functions.Predicate<T> {
    boolean b_(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return b_(t);
    }
}
