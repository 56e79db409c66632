/*
 * Implements f_2 by casting apply's input to BaseResponse and returning whatever
 * ChangeTradePwdOldInputFragment.access$3100 returns for the captured fragment.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.f_2;

/**
 * f_2 function for ChangeTradePwdOldInputFragment. apply wraps the reply and returns Object, so callers
 * must cast the result.
 */
final class OldPwdFragmentFunction
        implements f_2 {

    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10393, 10394});
    }

    private OldPwdFragmentFunction(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static f_2 create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentFunction(changeTradePwdOldInputFragment);
    }

    /**
     * The result comes back unchanged as Object; a non-BaseResponse input throws
     * ClassCastException before access$3100 runs.
     */
    @Override
    public Object apply(Object obj) { return ChangeTradePwdOldInputFragment.access$3100(changeTradePwdOldInputFragment, (com.zenbedex.base.BaseResponse) obj); }
}
