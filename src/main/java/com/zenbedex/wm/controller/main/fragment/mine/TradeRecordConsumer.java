/*
 * Passes a List to a TradeRecordFragment: accept(Object) casts its argument to a raw
 * java.util.List and calls TradeRecordFragment.access$3000.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class TradeRecordConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17566, 17567});
    }

    private TradeRecordFragment fragment;

    private TradeRecordConsumer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(TradeRecordFragment fragmentP) { return new TradeRecordConsumer(fragmentP); }

    @Override
    public void accept(Object list) {
        // TradeRecordDataConsumer casts the same way but calls access$3400; an argument that is
        // not a List throws ClassCastException.
        TradeRecordFragment.access$3000(fragment, (java.util.List) list);
    }
}
