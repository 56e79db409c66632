/*
 * Forwards each value given to accept, cast to Throwable, to CashRecordFragment.access$3100 along
 * with the fragment passed to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class CashRecordConsumer implements b.a.d.e_2 {

    private CashRecordFragment f;

    static {
        fixHelper.fixfunc(new int[]{9719, 9720});
    }

    private CashRecordConsumer(CashRecordFragment fragment) {
        this.f = fragment;
    }

    public static b.a.d.e_2 create(CashRecordFragment fragment) {
        return new CashRecordConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // A value that is not a Throwable throws ClassCastException here, before the fragment is
        // called.
        CashRecordFragment.access$3100(f, (Throwable) o);
    }
}
