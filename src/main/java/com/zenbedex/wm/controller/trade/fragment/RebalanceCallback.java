/*
 * Passes each AmountDetail it receives to TradeRebalanceFragment.access$3100 for the fragment
 * given to create, which is its only state.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.trade.cash.model.amount.AmountDetail;

import com.zenbedex.base.callback.Consumer;

final class RebalanceCallback implements Consumer {

    @Override
    public void accept(Object value) {
        TradeRebalanceFragment.access$3100(fragment, (AmountDetail) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6357, 6358});
    }

    private RebalanceCallback(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call makes a new instance bound to that fragment; the constructor is private, so this
     * is the only way to get one.
     */
    public static Consumer create(TradeRebalanceFragment fragment) {
        return new RebalanceCallback(fragment);
    }

}
