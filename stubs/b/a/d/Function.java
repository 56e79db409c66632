// Stands in for RxJava 2's io.reactivex.functions.Function under the name b.a.d.Function (same thing as b.a.d.f_2).
package b.a.d;

public interface Function<T, R> extends f_2<T, R> {
}
