// Stands in for RxJava 2's io.reactivex.ObservableTransformer under its shortened name b.a.p (a = apply).
package b.a;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public interface p<U, D> extends io.reactivex.ObservableTransformer<U, D> {
    o<D> a(l<U> upstream);

    @Override
    default ObservableSource<D> apply(Observable<U> upstream) {
        return a(l.from(upstream));
    }
}
