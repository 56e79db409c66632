/*
 * Routes a List to a TradeRecordFragment through access$3400: accept(Object) casts the argument to
 * a raw List and forwards it with the fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.e_2;

import com.ali.fixHelper;

final class TradeRecordDataConsumer implements e_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17456, 17457});
    }

    private TradeRecordFragment fragment;

    private TradeRecordDataConsumer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static e_2 create(TradeRecordFragment fragmentP) { return new TradeRecordDataConsumer(fragmentP); }

    @Override
    public void accept(Object payloadP) {
        // The cast checks only the List type, not the element types, so a null argument also goes
        // through.
        TradeRecordFragment.access$3400(fragment, (java.util.List) payloadP);
    }
}
