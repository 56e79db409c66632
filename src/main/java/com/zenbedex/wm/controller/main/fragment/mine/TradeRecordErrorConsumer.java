/*
 * Gives a TradeRecordFragment an error entry point: accept(Object) casts its argument to Throwable
 * and passes it to TradeRecordFragment.access$3300.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class TradeRecordErrorConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17396, 17397});
    }

    private TradeRecordFragment fragment;

    private TradeRecordErrorConsumer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(TradeRecordFragment fragmentP) { return new TradeRecordErrorConsumer(fragmentP); }

    @Override
    public void accept(Object throwable) {
        // TradeRecordUpdateConsumer makes the same cast but calls access$2900; an argument that is
        // not a Throwable throws ClassCastException.
        TradeRecordFragment.access$3300(fragment, (Throwable) throwable);
    }
}
