/*
 * Implements e_2 for ChangeTradePwdNewInputFragment by casting accept's argument to
 * PwdSaltResponse and forwarding it with the captured fragment to access$2700.
 */
package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

/**
 * e_2 callback for ChangeTradePwdNewInputFragment. accept hands on the emitted reply,
 * as a plain Object.
 */
final class NewPwdFragmentConsumer2
        implements e_2 {

    private ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment;

    static {
        fixHelper.fixfunc(new int[]{9968, 9969});
    }

    private NewPwdFragmentConsumer2(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        this.changeTradePwdNewInputFragment = changeTradePwdNewInputFragment;
    }

    public static e_2 create(ChangeTradePwdNewInputFragment changeTradePwdNewInputFragment) {
        return new NewPwdFragmentConsumer2(changeTradePwdNewInputFragment);
    }

    /**
     * The cast is the only type check: a value of another type throws ClassCastException here, and
     * null reaches the fragment as null.
     */
    @Override
    public void accept(Object obj) { ChangeTradePwdNewInputFragment.access$2700(changeTradePwdNewInputFragment, (com.zenbedex.wm.data.remote.api.model.response.PwdSaltResponse) obj); }
}
