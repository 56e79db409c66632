// Stands in for RxJava 2's io.reactivex.disposables.Disposable under its shortened name b.a.b.b_2.
package b.a.b;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    /** Gives a real Disposable this name; one that already has it is returned as is. */
    static b_2 of(Disposable d) {
        if (d instanceof b_2) {
            return (b_2) d;
        }
        return new b_2() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
