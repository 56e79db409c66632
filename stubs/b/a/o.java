// Stands in for RxJava 2's io.reactivex.ObservableSource under its shortened name b.a.o.
package b.a;

public interface o<T> extends io.reactivex.ObservableSource<T> {
}
