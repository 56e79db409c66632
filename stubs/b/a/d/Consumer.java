// Stands in for RxJava 2's io.reactivex.functions.Consumer under the name b.a.d.Consumer (same thing as b.a.d.e_2).
package b.a.d;

public interface Consumer<T> extends e_2<T> {
}
