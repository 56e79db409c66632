/*
 * Turns AccountBridgeActivity's createSessionReceiver into a Callable, so its result is produced
 * only when call is invoked rather than at creation.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

import java.util.concurrent.Callable;

final class ActivityCallable implements Callable {
    private AccountBridgeActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16940, 16941});
    }

    private ActivityCallable(AccountBridgeActivity activity) {
        this.activity = activity;
    }

    public static Callable create(AccountBridgeActivity activity) {
        return new ActivityCallable(activity);
    }

    /**
     * Returns whatever createSessionReceiver returns, unchanged; any exception it throws passes
     * out of call.
     */
    @Override // java.util.concurrent.Callable
    public Object call() throws Exception { return activity.createSessionReceiver(); }
}
