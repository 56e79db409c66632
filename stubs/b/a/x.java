// Stands in for RxJava 2's io.reactivex.SingleTransformer under its shortened name b.a.x (a = apply).
package b.a;

import io.reactivex.Single;
import io.reactivex.SingleSource;

public interface x<U, D> extends io.reactivex.SingleTransformer<U, D> {
    w<D> a(s<U> upstream);

    @Override
    default SingleSource<D> apply(Single<U> upstream) {
        return a(s.from(upstream));
    }
}
