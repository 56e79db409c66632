/*
 * Runs TradeBridgeActivity.access$2600 on the activity captured at create.
 * TradeBridgeDismissAction calls the same entry point, so both actions lead to one handler.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

import com.zenbedex.base.callback.Action;

final class TradeBridgeFinishAction implements Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17495, 17496});
    }

    public static Action create(TradeBridgeActivity activity) {
        return new TradeBridgeFinishAction(activity);
    }

    private TradeBridgeFinishAction(TradeBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2600(activity);
    }
}
