// Stands in for RxJava 2's io.reactivex.functions.Consumer under its shortened name b.a.d.e_2.
package b.a.d;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
}
