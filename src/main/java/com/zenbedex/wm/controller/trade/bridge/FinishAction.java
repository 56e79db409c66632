/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2600, the same give-up path as
 * CancelAction: the dialog closes, the launcher gets RESULT_CANCELED and the activity finishes.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class FinishAction implements com.zenbedex.base.callback.Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14291, 14292});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new FinishAction(activity);
    }

    private FinishAction(TradeBridgeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2600(activity);
    }
}
