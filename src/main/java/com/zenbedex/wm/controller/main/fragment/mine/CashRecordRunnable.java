/*
 * Binds one CashRecordFragment to an Action, so run() calls the fragment's static access$3200 with
 * it; create() builds a new instance on each call.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class CashRecordRunnable implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{10237, 10238});
    }

    private CashRecordFragment fragment;

    private CashRecordRunnable(CashRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    /**
     * The constructor is private, so create() is the only way to obtain one.
     */
    public static Action create(CashRecordFragment fragmentP) { return new CashRecordRunnable(fragmentP); }

    @Override
    public void run() {
        CashRecordFragment.access$3200(fragment);
    }
}
