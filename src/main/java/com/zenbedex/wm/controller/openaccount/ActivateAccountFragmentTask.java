/*
 * Binds an ActivateAccountFragment into a Runnable whose run calls showResendLink on it.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;

final class ActivateAccountFragmentTask implements Runnable {
    private ActivateAccountFragment fragment;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16224, 16225});
    }

    private ActivateAccountFragmentTask(ActivateAccountFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The private constructor leaves this factory as the only entry point. It returns a new
     * Runnable per call and does not check the fragment for null.
     */
    public static Runnable create(ActivateAccountFragment fragment) {
        return new ActivateAccountFragmentTask(fragment);
    }

    @Override // java.lang.Runnable
    public void run() { fragment.showResendLink(); }
}
