/*
 * Maps a Boolean to the result of TradeRebalanceFragment.access$2900 for the bound fragment; the
 * fragment's method alone decides what comes back.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import b.a.d.f_2;

final class RebalanceFunction implements f_2 {

    @Override
    public Object apply(Object value) {
        // Null passes the cast, but any value that is not a Boolean throws ClassCastException.
        return TradeRebalanceFragment.access$2900(fragment, (Boolean) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6924, 6925});
    }

    private RebalanceFunction(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static f_2 create(TradeRebalanceFragment fragment) {
        return new RebalanceFunction(fragment);
    }

}
