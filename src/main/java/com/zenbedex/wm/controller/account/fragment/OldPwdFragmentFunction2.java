package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.f_2;

/**
 * Second f_2 function for the same fragment type. apply wraps the reply and returns an Object callers
 * must cast.
 */
final class OldPwdFragmentFunction2
        implements f_2 {

    private ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10544, 10545});
    }

    private OldPwdFragmentFunction2(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        this.changeTradePwdOldInputFragment = changeTradePwdOldInputFragment;
    }

    public static f_2 create(ChangeTradePwdOldInputFragment changeTradePwdOldInputFragment) {
        return new OldPwdFragmentFunction2(changeTradePwdOldInputFragment);
    }

    @Override
    public Object apply(Object obj) { return ChangeTradePwdOldInputFragment.access$2600(changeTradePwdOldInputFragment, (com.zenbedex.base.BaseResponse) obj); }
}
