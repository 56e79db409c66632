/*
 * Forwards each value passed to accept, cast to a List, to CashRecordFragment.access$2800 along
 * with the fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class CashRecordConsumer1 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10284, 10285});
    }

    private CashRecordFragment fragment;

    public static e_2 create(CashRecordFragment fragment) {
        return new CashRecordConsumer1(fragment);
    }

    private CashRecordConsumer1(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        // A non-List value throws ClassCastException here, before the fragment is reached; null
        // passes the cast.
        CashRecordFragment.access$2800(fragment, (java.util.List) value);
    }
}
