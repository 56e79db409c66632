package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

/**
 * b_2 callback for BaseChangePwdFragment. The received data arrives as a plain Object to the
 * native a().
 */
final class BaseChangePwdConsumer
        implements b_2 {

    private BaseChangePwdFragment baseChangePwdFragment;

    static {
        fixHelper.fixfunc(new int[]{4142, 4143});
    }

    private BaseChangePwdConsumer(BaseChangePwdFragment baseChangePwdFragment) {
        this.baseChangePwdFragment = baseChangePwdFragment;
    }

    public static b_2 create(BaseChangePwdFragment baseChangePwdFragment) {
        return new BaseChangePwdConsumer(baseChangePwdFragment);
    }

    @Override
    public native void a(Object data);
}
