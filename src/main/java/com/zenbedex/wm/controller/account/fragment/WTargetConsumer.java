package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

/**
 * Binds one ChangePwdFragment to an e_2 callback: accept hands the error on to the fragment.
 */
final class WTargetConsumer
        implements e_2 {

    private ChangePwdFragment changePwdFragment;

    static {
        fixHelper.fixfunc(new int[]{10160, 10161});
    }

    private WTargetConsumer(ChangePwdFragment changePwdFragment) {
        this.changePwdFragment = changePwdFragment;
    }

    public static e_2 create(ChangePwdFragment changePwdFragment) {
        return new WTargetConsumer(changePwdFragment);
    }

    @Override
    public void accept(Object value) throws Exception { changePwdFragment.onPasswordVerifyError((Throwable) value); }
}
