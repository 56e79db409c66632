/*
 * Wraps an ActivateAccountFragment as a plain Runnable whose run calls showCountdown, so the call
 * can be handed to anything that accepts a Runnable.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class ActivateAccountFragmentJob implements Runnable {
    private ActivateAccountFragment fragment;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16296, 16297});
    }

    private ActivateAccountFragmentJob(ActivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call makes a separate Runnable bound to the given fragment.
     */
    public static Runnable create(ActivateAccountFragment fragment) {
        return new ActivateAccountFragmentJob(fragment);
    }

    @Override // java.lang.Runnable
    public void run() { fragment.showCountdown(); }
}
