/*
 * Wraps a CashRecordFragment as an f_2 whose apply(Object) casts its input to
 * TransferHistoryResponse and returns whatever the fragment's access$2600 yields for it.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class CashRecordMapper implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{10162, 10163});
    }

    private CashRecordFragment fragment;

    private CashRecordMapper(CashRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(CashRecordFragment fragmentP)
    { return new CashRecordMapper(fragmentP); }

    @Override
    public Object apply(Object state) throws Exception {
        // An input that is not a TransferHistoryResponse fails the cast with ClassCastException
        // before access$2600 is reached.
        return CashRecordFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.TransferHistoryResponse) state);
    }
}
