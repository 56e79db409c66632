// Stands in for RxJava 2's io.reactivex.functions.Function under its shortened name b.a.d.f_2.
package b.a.d;

public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
