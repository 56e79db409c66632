/*
 * Notifies TradeRebalanceSuccessFragment.access$2600 for the fragment given to create whenever a
 * is called; the fragment is its only state.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import e.c.b_2;

final class RebalanceSuccessConsumer implements b_2 {

    @Override
    public void a(Object value) {
        // The cast to Void lets only null through, so the fragment receives null whenever the call
        // gets that far.
        TradeRebalanceSuccessFragment.access$2600(fragment, (Void) value);
    }

    private TradeRebalanceSuccessFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6507, 6508});
    }

    private RebalanceSuccessConsumer(TradeRebalanceSuccessFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2 create(TradeRebalanceSuccessFragment fragment) {
        return new RebalanceSuccessConsumer(fragment);
    }

}
