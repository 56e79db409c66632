// Stands in for RxJava 2's io.reactivex.disposables.CompositeDisposable under its shortened name b.a.b.a_2 (wraps one).
package b.a.b;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * Hands every call to a wrapped CompositeDisposable, but unlike RxJava's class it has no
 * constructor taking initial disposables.
 */
public final class a_2 implements b_2, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    public a_2() {
    }

    @Override
    public boolean add(Disposable d) {
        return composite.add(d);
    }

    public boolean addAll(Disposable... ds) {
        return composite.addAll(ds);
    }

    @Override
    public boolean remove(Disposable d) {
        return composite.remove(d);
    }

    @Override
    public boolean delete(Disposable d) {
        return composite.delete(d);
    }

    public void clear() {
        composite.clear();
    }

    public int size() {
        return composite.size();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
