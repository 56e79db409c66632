/*
 * Runnable that invokes ChangeTradePwdOldInputFragment.access$3300 for the fragment supplied to
 * create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

/**
 * Runnable tied to ChangeTradePwdOldInputFragment. run clears the password of the fragment captured at
 * create time.
 */
final class OldPwdFragmentRunnable2
        implements Runnable {

    /**
     * Fixed at construction, so repeated run() calls always target the same fragment.
     */
    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10293, 10294});
    }

    private OldPwdFragmentRunnable2(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static Runnable create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentRunnable2(changeTradePwdOldInputFragment);
    }

    /**
     * The call is static, so a null fragment is not rejected here.
     */
    @Override
    public void run() { ChangeTradePwdOldInputFragment.access$3300(changeTradePwdOldInputFragment); }
}
