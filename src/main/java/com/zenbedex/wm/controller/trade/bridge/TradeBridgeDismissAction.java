/*
 * Each call to run invokes TradeBridgeActivity.access$2600 on the activity captured at create. The
 * constructor is private, so create is the only way to build one.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class TradeBridgeDismissAction implements Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17444, 17445});
    }

    public static Action create(TradeBridgeActivity activity) {
        return new TradeBridgeDismissAction(activity);
    }

    private TradeBridgeDismissAction(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2600(activity);
    }
}
