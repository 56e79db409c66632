/*
 * Turns ChangeTradePwdOldInputFragment.access$2700 into an Action bound to one fragment, invoked
 * each time run() is called.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action bound to ChangeTradePwdOldInputFragment. run() closes the screen of the fragment stored in
 * this instance.
 */
final class OldPwdFragmentAction
        implements Action {

    /**
     * Never reassigned after construction, so every run() targets the same fragment and keeps it
     * reachable.
     */
    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10431, 10432});
    }

    private OldPwdFragmentAction(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static Action create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentAction(changeTradePwdOldInputFragment);
    }

    /**
     * access$2700 is static, so a null fragment is passed along rather than failing on this line.
     */
    @Override
    public void run() { ChangeTradePwdOldInputFragment.access$2700(changeTradePwdOldInputFragment); }
}
