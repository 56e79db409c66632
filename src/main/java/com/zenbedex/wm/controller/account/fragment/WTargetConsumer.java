package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

/**
 * Binds one ChangePwdFragment to an e_2 callback. The accept body is native, so Java shows no
 * handling of value.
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
    public native void accept(Object value);
}
