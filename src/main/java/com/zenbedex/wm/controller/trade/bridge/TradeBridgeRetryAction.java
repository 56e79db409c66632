/*
 * Each call to run invokes TradeBridgeActivity.access$2800 on the activity captured at create. The
 * constructor is private, so create is the only way to build one.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class TradeBridgeRetryAction implements Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17402, 17403});
    }

    public static Action create(TradeBridgeActivity activity) {
        return new TradeBridgeRetryAction(activity);
    }

    private TradeBridgeRetryAction(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2800(activity);
    }
}
