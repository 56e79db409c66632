/*
 * Runnable that calls ChangeTradePwdNewInputFragment.access$2600 for the single fragment given to
 * create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

final class NewPwdFragmentRunnable3
        implements Runnable {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10818, 10819});
    }

    /**
     * Private constructor: create() is the factory and returns the instance typed as Runnable.
     */
    private NewPwdFragmentRunnable3(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static Runnable create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentRunnable3(changeTradePwdNewInputFragment);
    }

    @Override
    public void run() { ChangeTradePwdNewInputFragment.access$2600(changeTradePwdNewInputFragment); }
}
