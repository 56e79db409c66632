package com.zenbedex.base;

import b.a.l;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: posted values go to every subscriber of their type that is subscribed at
 * that moment. The events are singleton values such as LanguageChangedEvent.INSTANCE.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Same as {@link #post}.
     */
    public void dispatch(Object event) {
        post(event);
    }

    /**
     * The events of the given type posted from now on.
     */
    public <T> l<T> toObservable(Class<T> type) {
        return l.from(bus.ofType(type));
    }
}
