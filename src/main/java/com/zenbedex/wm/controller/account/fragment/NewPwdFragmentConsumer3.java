/*
 * Forwards accept's argument, cast to Throwable, to ChangeTradePwdNewInputFragment.access$2900
 * together with the fragment stored at create time.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

/**
 * Another e_2 callback for ChangeTradePwdNewInputFragment. accept hands on an error, received as an
 * untyped Object.
 */
final class NewPwdFragmentConsumer3
        implements e_2 {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{10746, 10747});
    }

    private NewPwdFragmentConsumer3(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static e_2 create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentConsumer3(changeTradePwdNewInputFragment);
    }

    /**
     * The argument is cast, not wrapped: a non-Throwable throws ClassCastException inside accept
     * and the fragment call is skipped; null passes through.
     */
    @Override
    public void accept(Object obj) { ChangeTradePwdNewInputFragment.access$2900(changeTradePwdNewInputFragment, (Throwable) obj); }
}
