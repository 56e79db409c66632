/*
 * Signals TradeRebalanceFragment.access$3200 for the bound fragment each time a is called; the
 * value carries no data.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RebalanceConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // Only null survives the cast to Void, since no instance of Void can be made in ordinary
        // code.
        TradeRebalanceFragment.access$3200(fragment, (Void) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6867, 6868});
    }

    private RebalanceConsumer(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TradeRebalanceFragment fragment) {
        return new RebalanceConsumer(fragment);
    }

}
