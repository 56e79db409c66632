/*
 * Routes each value it receives, cast to Boolean, to TradeRebalanceFragment.access$2600 for the
 * fragment it was created with.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import b.a.d.e_2;

final class RebalanceAcceptConsumer implements e_2 {

    @Override
    public void accept(Object value) {
        // A value that is not a Boolean fails the cast with a ClassCastException before the
        // fragment is reached; null passes through.
        TradeRebalanceFragment.access$2600(fragment, (Boolean) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6809, 6810});
    }

    private RebalanceAcceptConsumer(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2 create(TradeRebalanceFragment fragment) {
        return new RebalanceAcceptConsumer(fragment);
    }

}
