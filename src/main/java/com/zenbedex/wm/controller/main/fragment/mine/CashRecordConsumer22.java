/*
 * Hands each value passed to accept, cast to a List, to CashRecordFragment.access$3000 together
 * with the fragment given to create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.e_2;

final class CashRecordConsumer22 implements e_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10256, 10257});
    }

    private CashRecordFragment fragment;

    /**
     * The constructor is private, so this factory is the only way to get an instance; each call
     * builds a new one.
     */
    public static e_2 create(CashRecordFragment fragment) {
        return new CashRecordConsumer22(fragment);
    }

    private CashRecordConsumer22(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        CashRecordFragment.access$3000(fragment, (java.util.List) value);
    }
}
