package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

/**
 * Pairs a message with its DeferredTradePasswordListener owner for a deferred run. Neither argument
 * is checked, so a null message reaches run unchanged.
 */
final class SetTradePasswordMessageRunnable implements Runnable {
    private String message;
    private DeferredTradePasswordListener owner;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{11529, 11530});
    }

    private SetTradePasswordMessageRunnable(DeferredTradePasswordListener owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    /**
     * Takes the owner first and the message second, the reverse of the field declaration order.
     */
    public static Runnable create(DeferredTradePasswordListener owner, String message) {
        return new SetTradePasswordMessageRunnable(owner, message);
    }

    @Override // java.lang.Runnable
    public void run() { owner.fragment.verifyPassword(message); }
}
