/*
 * Maps each input passed to apply, cast to TransferHistoryResponse, through
 * CashRecordFragment.access$2700 with the captured fragment and returns that call's result
 * unchanged.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

import b.a.d.f_2;

final class CashRecordMapper2 implements f_2 {
    static {
        // Binds the native method bodies of this class.
        fixHelper.fixfunc(new int[]{10004, 10005});
    }

    private CashRecordFragment fragment;

    public static f_2 create(CashRecordFragment fragment) {
        return new CashRecordMapper2(fragment);
    }

    private CashRecordMapper2(CashRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object input) throws Exception {
        // An input of another type throws ClassCastException before access$2700 is reached.
        return CashRecordFragment.access$2700(fragment, (com.zenbedex.wm.api.model3.TransferHistoryResponse) input);
    }
}
