// Stand-in for the JockeyJS fork's asynchronous event handler base (com.jockeyjs.d_2, JockeyAsyncHandler; not
// served): like e_2, but the handler runs on a background thread.
package com.jockeyjs;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class d_2 extends e_2 {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @Override
    public void perform(Map<Object, Object> data, Map<Object, Object> params, a_2 successCallback) {
        EXECUTOR.execute(() -> a(data, params, successCallback));
    }
}
