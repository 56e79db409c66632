/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2600, which gives the trade up:
 * the password dialog closes, the launcher gets RESULT_CANCELED and the activity finishes.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class CancelAction implements com.zenbedex.base.callback.Action {
    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14331, 14332});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new CancelAction(activity);
    }

    private CancelAction(TradeBridgeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2600(activity);
    }
}
