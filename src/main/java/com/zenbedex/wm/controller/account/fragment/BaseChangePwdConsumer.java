package com.zenbedex.wm.controller.account.fragment;

import com.ali.fixHelper;

import e.c.b_2;

/**
 * b_2 callback for BaseChangePwdFragment. The received data arrives as a plain Object to the
 * a(), which hands the text on to the fragment.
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
    public void a(Object data) { BaseChangePwdFragment.access$2800(baseChangePwdFragment, (CharSequence) data); }
}
