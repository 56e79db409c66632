/*
 * Hands each Throwable it receives to TradeRebalanceFragment.access$2700 for the fragment given to
 * create.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class RebalanceErrorConsumer implements e_2 {

    @Override
    public void accept(Object value) {
        // A value that is not a Throwable fails the cast with a ClassCastException before the
        // fragment sees it.
        TradeRebalanceFragment.access$2700(fragment, (Throwable) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6841, 6842});
    }

    private RebalanceErrorConsumer(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(TradeRebalanceFragment fragment) {
        return new RebalanceErrorConsumer(fragment);
    }

}
