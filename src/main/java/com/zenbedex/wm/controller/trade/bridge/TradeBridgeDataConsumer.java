/*
 * Forwards each value it accepts, cast to PasswordCheckResponse, to
 * TradeBridgeActivity.access$3100 on the activity captured by create.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.model.PasswordCheckResponse;

final class TradeBridgeDataConsumer implements b.a.d.e_2 {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17525, 17526});
    }

    public static b.a.d.e_2 create(TradeBridgeActivity activity) {
        return new TradeBridgeDataConsumer(activity);
    }

    private TradeBridgeDataConsumer(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object data) {
        // Any value that is not a PasswordCheckResponse fails the cast with ClassCastException
        // before it reaches the activity; null passes through.
        TradeBridgeActivity.access$3100(activity, (PasswordCheckResponse) data);
    }
}
