/*
 * Runnable that invokes ChangeTradePwdOldInputFragment.access$3200 for the fragment supplied to
 * create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

/**
 * Runnable tied to ChangeTradePwdOldInputFragment. run focuses the password of the fragment captured at
 * create time.
 */
final class OldPwdFragmentRunnable
        implements Runnable {

    /**
     * Stored once; the runnable keeps this fragment reachable for as long as it is queued or
     * referenced.
     */
    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10837, 10838});
    }

    private OldPwdFragmentRunnable(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static Runnable create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentRunnable(changeTradePwdOldInputFragment);
    }

    /**
     * No null check: a null fragment reaches access$3200 as null.
     */
    @Override
    public void run() { ChangeTradePwdOldInputFragment.access$3200(changeTradePwdOldInputFragment); }
}
