/*
 * Action whose run() calls ChangeTradePwdNewInputFragment.access$3300 on the fragment captured by
 * create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action bound to ChangeTradePwdNewInputFragment. run() reports the saved password to the
 * fragment's host.
 */
final class NewPwdFragmentAction
        implements Action {

    /**
     * Set once in the constructor and never reassigned; the action keeps this fragment reachable
     * while referenced.
     */
    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{9942, 9943});
    }

    private NewPwdFragmentAction(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static Action create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentAction(changeTradePwdNewInputFragment);
    }

    /**
     * access$3300 is static, so a null fragment from create() is not rejected here but handed on
     * as is.
     */
    @Override
    public void run() { ChangeTradePwdNewInputFragment.access$3300(changeTradePwdNewInputFragment); }
}
