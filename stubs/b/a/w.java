// Stands in for RxJava 2's io.reactivex.SingleSource under its shortened name b.a.w.
package b.a;

public interface w<T> extends io.reactivex.SingleSource<T> {
}
