/*
 * Sends each accepted value, cast to Throwable, to TradeBridgeActivity.access$3400 on the activity
 * captured by create. A value that is not a Throwable fails the cast with ClassCastException.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradeBridgeResultConsumer implements b.a.d.e_2 {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14475, 14476});
    }

    public static b.a.d.e_2 create(TradeBridgeActivity activity) {
        return new TradeBridgeResultConsumer(activity);
    }

    private TradeBridgeResultConsumer(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object data) {
        TradeBridgeActivity.access$3400(activity, (Throwable) data);
    }
}
