/*
 * Packages a call to ChangeTradePwdNewInputFragment.access$3100 as a Runnable bound at create()
 * time to one fragment.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

final class NewPwdFragmentRunnable2
        implements Runnable {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10686, 10687});
    }

    private NewPwdFragmentRunnable2(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static Runnable create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentRunnable2(changeTradePwdNewInputFragment);
    }

    /**
     * run() takes no arguments, so the fragment captured at construction is its only input.
     */
    @Override
    public void run() { ChangeTradePwdNewInputFragment.access$3100(changeTradePwdNewInputFragment); }
}
