// Stands in for RxJava 2's io.reactivex.subjects.Subject under its shortened name b.a.i.c_2: wraps a real Subject.
package b.a.i;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

/**
 * Of the state queries, this stub offers only hasObservers, unlike RxJava 2's Subject, which also
 * has hasThrowable, hasComplete, getThrowable and toSerialized.
 */
public abstract class c_2<T> extends b.a.l<T> implements Observer<T> {
    private final Subject<T> subject;

    c_2(Subject<T> subject) {
        this.subject = subject;
    }

    /** onNext. */
    public final void a(T value) {
        subject.onNext(value);
    }

    /** onComplete. */
    public final void a() {
        subject.onComplete();
    }

    @Override
    public final void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public final void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public final void onComplete() {
        subject.onComplete();
    }

    public final boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
