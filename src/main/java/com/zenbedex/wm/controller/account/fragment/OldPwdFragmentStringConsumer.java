/*
 * Pairs a ChangeTradePwdOldInputFragment with a String fixed at creation; accept() casts its
 * argument to PwdInfo and calls access$2900 with fragment, string and PwdInfo in that order.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class OldPwdFragmentStringConsumer
        implements e_2 {

    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;
    /**
     * Captured once per create() call, so each consumer forwards the string it was built with.
     */
    private String str;

    static {
        fixHelper.fixfunc(new int[]{9035, 9036});
    }

    private OldPwdFragmentStringConsumer(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment, String str) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
        this.str = str;
    }

    public static e_2 create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment, String str) {
        return new OldPwdFragmentStringConsumer(changeTradePwdOldInputFragment, str);
    }

    /**
     * A non-PwdInfo argument throws ClassCastException; null passes through as null.
     */
    @Override
    public void accept(Object data) { ChangeTradePwdOldInputFragment.access$2900(changeTradePwdOldInputFragment, str, (ChangeTradePwdOldInputFragment.PwdInfo) data); }
}
