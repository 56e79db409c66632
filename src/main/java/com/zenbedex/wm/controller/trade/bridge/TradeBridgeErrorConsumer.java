/*
 * Passes each value it accepts to TradeBridgeActivity.access$3200 on the activity given to create.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradeBridgeErrorConsumer implements b.a.d.e_2 {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14506, 14507});
    }

    public static b.a.d.e_2 create(TradeBridgeActivity activity) {
        return new TradeBridgeErrorConsumer(activity);
    }

    private TradeBridgeErrorConsumer(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object data) {
        // Anything that is not a Throwable fails this cast with ClassCastException.
        TradeBridgeActivity.access$3200(activity, (Throwable) data);
    }
}
