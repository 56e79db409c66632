/*
 * Captures a ChangeTradePwdNewInputFragment and a String, then on run() passes both to
 * access$2800.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

final class NewPwdFragmentStringRunnable
        implements Runnable {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;
    /**
     * The reference is copied at create() time, so later reassignment of the caller's variable is
     * not seen.
     */
    private String str;

    static {
        fixHelper.fixfunc(new int[]{9936, 9937});
    }

    private NewPwdFragmentStringRunnable(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment, String str) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
        this.str = str;
    }

    public static Runnable create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment, String str) {
        return new NewPwdFragmentStringRunnable(changeTradePwdNewInputFragment, str);
    }

    /**
     * A null str is stored and forwarded unchanged; no check happens here.
     */
    @Override
    public void run() { ChangeTradePwdNewInputFragment.access$2800(changeTradePwdNewInputFragment, str); }
}
