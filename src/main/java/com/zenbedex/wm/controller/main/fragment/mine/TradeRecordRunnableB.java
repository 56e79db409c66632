/*
 * Binds a TradeRecordFragment to an Action whose run() calls TradeRecordFragment.access$3200, a
 * separate call from the access$2700 used by TradeRecordRunnable.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class TradeRecordRunnableB implements Action {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17704, 17705});
    }

    private TradeRecordFragment fragment;

    private TradeRecordRunnableB(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    /**
     * Returns a new instance on each call, holding only the given fragment.
     */
    public static Action create(TradeRecordFragment fragmentP) { return new TradeRecordRunnableB(fragmentP); }

    @Override
    public void run() {
        TradeRecordFragment.access$3200(fragment);
    }
}
