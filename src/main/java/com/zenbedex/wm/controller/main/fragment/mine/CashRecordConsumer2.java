/*
 * Adapts a CashRecordFragment into an e_2 whose accept(Object) casts the payload to Throwable and
 * hands it to the fragment's static access$2900.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class CashRecordConsumer2 implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{9829, 9830});
    }

    private CashRecordFragment fragment;

    private CashRecordConsumer2(CashRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(CashRecordFragment fragmentP) {
        return new CashRecordConsumer2(fragmentP);
    }

    @Override
    public void accept(Object payloadP) {
        // A payload that is not a Throwable fails here with ClassCastException, while null passes
        // the cast unchanged.
        CashRecordFragment.access$2900(fragment, (Throwable) payloadP);
    }
}
