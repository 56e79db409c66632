/*
 * Checks the process-wide bus from EventBus.getInstance(). Events reach only the Observables from
 * toObservable for their own type, both post and dispatch deliver, and dispose stops delivery. One
 * test posts before, during and after two subscriptions, then counts what each list received.
 */
package com.zenbedex.base;

import static org.junit.Assert.assertEquals;

import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.b.bean.LanguageChangedEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventBusTest {

    /** A posted event reaches the subscribers of its type only, and only those subscribed at that moment. */
    @Test
    public void postReachesCurrentSubscribersOfItsType() {
        EventBus bus = EventBus.getInstance();
        List<Object> language = new ArrayList<>();
        List<Object> password = new ArrayList<>();
        // This post comes before any subscriber exists. The final size of 1 shows it is not
        // replayed to the later subscriber.
        bus.post(LanguageChangedEvent.INSTANCE);
        Disposable a = bus.toObservable(LanguageChangedEvent.class).subscribe(language::add);
        Disposable b = bus.toObservable(ChangePwdTrigger.class).subscribe(password::add);

        bus.post(LanguageChangedEvent.INSTANCE);
        bus.dispatch(ChangePwdTrigger.INSTANCE);
        a.dispose();
        // This post comes after a.dispose(), so it must not reach language, and the count stays at
        // one.
        bus.post(LanguageChangedEvent.INSTANCE);
        b.dispose();

        assertEquals(1, language.size());
        assertEquals(LanguageChangedEvent.INSTANCE, language.get(0));
        assertEquals(1, password.size());
        assertEquals(ChangePwdTrigger.INSTANCE, password.get(0));
    }
}
