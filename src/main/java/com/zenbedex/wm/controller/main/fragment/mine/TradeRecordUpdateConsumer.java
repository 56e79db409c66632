/*
 * Forwards a Throwable payload to a TradeRecordFragment: accept(Object) casts it and calls
 * TradeRecordFragment.access$2900 with the fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class TradeRecordUpdateConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17544, 17545});
    }

    private TradeRecordFragment fragment;

    private TradeRecordUpdateConsumer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(TradeRecordFragment fragmentP) { return new TradeRecordUpdateConsumer(fragmentP); }

    @Override
    public void accept(Object payloadP) {
        // TradeRecordErrorConsumer makes the same cast but targets access$3300; a payload that is
        // not a Throwable throws ClassCastException.
        TradeRecordFragment.access$2900(fragment, (Throwable) payloadP);
    }
}
