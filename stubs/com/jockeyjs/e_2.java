// Stand-in for the JockeyJS fork's event handler base (com.jockeyjs.e_2, JockeyHandler; the fork is not served):
// a(data, params, successCallback) handles one event from the page and replies through successCallback.a(result).
package com.jockeyjs;

import java.util.Map;

public abstract class e_2 {
    /** The reply to the page for one event. */
    public interface a_2 {
        void a(Map<?, ?> result);
    }

    protected abstract void a(Map<Object, Object> data, Map<Object, Object> params, a_2 successCallback);

    /** Runs the handler for one event: data is the event's payload, params its envelope (id, type, host). */
    public void perform(Map<Object, Object> data, Map<Object, Object> params, a_2 successCallback) {
        a(data, params, successCallback);
    }
}
