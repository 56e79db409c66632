/*
 * Turns any value into a flag and calls TradeRebalanceFragment.access$3000 with no button, the
 * same entry RebalanceCheckedChangeListener calls with the real CompoundButton.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Consumer;

final class RebalanceCallbackListener implements Consumer {

    @Override
    public void accept(Object value) {
        // Boolean.TRUE.equals gives true only for TRUE, so null or any other object counts as
        // false.
        TradeRebalanceFragment.access$3000(fragment, null, Boolean.TRUE.equals(value));
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6215, 6216});
    }

    private RebalanceCallbackListener(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(TradeRebalanceFragment fragment) {
        return new RebalanceCallbackListener(fragment);
    }

}
