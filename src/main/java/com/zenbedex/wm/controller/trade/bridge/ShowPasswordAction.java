/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2900, which opens a new
 * password dialog through onConfirm directly, with any pending error message as its title.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class ShowPasswordAction implements com.zenbedex.base.callback.Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14285, 14286});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new ShowPasswordAction(activity);
    }

    private ShowPasswordAction(TradeBridgeActivity activity){
        this.activity = activity;
    }


    @Override
    public void run() {
        TradeBridgeActivity.access$2900(activity);
    }
}
