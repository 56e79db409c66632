/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2700, which dismisses the
 * password dialog if it is still added and drops the reference, leaving the activity open.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class DismissAction implements com.zenbedex.base.callback.Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14235, 14236});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new DismissAction(activity);
    }

    private DismissAction(TradeBridgeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2700(activity);
    }
}
