/*
 * Forwards accept's argument, cast to Throwable, to ChangeTradePwdOldInputFragment.access$3000
 * along with the captured fragment.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

/**
 * e_2 callback for ChangeTradePwdOldInputFragment. accept hands on the emitted error,
 * as a plain Object.
 */
final class OldPwdFragmentConsumer
        implements e_2 {

    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{9092, 9093});
    }

    private OldPwdFragmentConsumer(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static e_2 create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentConsumer(changeTradePwdOldInputFragment);
    }

    /**
     * A non-Throwable argument throws ClassCastException before the fragment is reached; null
     * passes the cast.
     */
    @Override
    public void accept(Object obj) { ChangeTradePwdOldInputFragment.access$3000(changeTradePwdOldInputFragment, (Throwable) obj); }
}
