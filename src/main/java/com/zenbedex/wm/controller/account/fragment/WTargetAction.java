/*
 * Wraps ChangePwdFragment.openPasswordReset() in an Action bound to the fragment passed to
 * create().
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

/**
 * Action tied to one ChangePwdFragment: run() opens the forgot-password flow.
 */
final class WTargetAction
        implements Action {

    private ChangePwdFragment changePwdFragment;

    static {
        fixHelper.fixfunc(new int[]{10252, 10253});
    }

    private WTargetAction(ChangePwdFragment changePwdFragment) {
        this.changePwdFragment = changePwdFragment;
    }

    public static Action create(ChangePwdFragment changePwdFragment) {
        return new WTargetAction(changePwdFragment);
    }

    /**
     * Instance call: a null fragment from create() throws NullPointerException only when run()
     * executes, not at creation.
     */
    @Override
    public void run() { changePwdFragment.openPasswordReset(); }
}
