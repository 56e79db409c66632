// Stands in for RxJava 2's io.reactivex.functions.Consumer under the name reactive.functions.Consumer (same thing as b.a.d.e_2).
package reactive.functions;

public interface Consumer<T> extends b.a.d.e_2<T> {
}
