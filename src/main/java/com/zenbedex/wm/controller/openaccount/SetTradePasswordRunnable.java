/*
 * Wraps a SetTradePasswordFragment as a Runnable that calls the fragment's notifyListener when
 * run, so the call can be passed to anything that takes a Runnable.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class SetTradePasswordRunnable implements Runnable {
    private SetTradePasswordFragment fragment;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{11420, 11421});
    }

    private SetTradePasswordRunnable(SetTradePasswordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns a new Runnable per call; the fragment is stored unchecked.
     */
    public static Runnable create(SetTradePasswordFragment fragment) {
        return new SetTradePasswordRunnable(fragment);
    }

    @Override // java.lang.Runnable
    public void run() { fragment.notifyListener(); }
}
