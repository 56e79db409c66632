/*
 * Passes each accepted value, cast to Integer, to TradeBridgeActivity.access$3300 on the activity
 * given to create. Any other type fails the cast with ClassCastException.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradeBridgeStatusConsumer implements b.a.d.e_2 {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17557, 17558});
    }

    public static b.a.d.e_2 create(TradeBridgeActivity activity) {
        return new TradeBridgeStatusConsumer(activity);
    }

    private TradeBridgeStatusConsumer(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object status) {
        TradeBridgeActivity.access$3300(activity, (Integer) status);
    }
}
