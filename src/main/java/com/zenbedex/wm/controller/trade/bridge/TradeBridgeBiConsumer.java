/*
 * Carries a Boolean and a String from the BiConsumer callback to TradeBridgeActivity.access$3000,
 * for the activity given to create. The constructor is private, so create is the only way to build
 * one.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

import com.zenbedex.base.callback.BiConsumer;

final class TradeBridgeBiConsumer implements BiConsumer {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14432, 14433});
    }

    public static BiConsumer create(TradeBridgeActivity activity) {
        return new TradeBridgeBiConsumer(activity);
    }

    private TradeBridgeBiConsumer(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object t, Object u) {
        // Values of other types fail these casts with ClassCastException, while nulls pass
        // through.
        TradeBridgeActivity.access$3000(activity, (Boolean) t, (String) u);
    }
}
