package com.zenbedex.wm.controller.personal.loader;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.base.callback.ValueConsumer;

final class NoopLoadListener implements ValueConsumer {

    // Bodies of the native methods are supplied by the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{12756, 12757});
        // Runs after fixfunc, so the instance is built only once the native bodies are registered.
        initInstance();
    }

    private NoopLoadListener() {
    }

    /**
     * Must stay without an initializer: one here would run after the static block above and
     * overwrite the instance it made.
     */
    private static NoopLoadListener INSTANCE;

    static void initInstance() {
        INSTANCE = new NoopLoadListener();
    }

    /**
     * Non-null once class initialization has finished.
     */
    public static ValueConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    /**
     * Runs the row's action, the value a present LoadResult hands on.
     */
    public void accept(Object param) {
        ((Action) param).run();
    }
}
