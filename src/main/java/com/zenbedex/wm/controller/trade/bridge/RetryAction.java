/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2800 to reopen the password
 * dialog; as the retry button after a wrong password, the tries-left message then shows as the
 * title.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class RetryAction implements com.zenbedex.base.callback.Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14256, 14257});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new RetryAction(activity);
    }

    private RetryAction(TradeBridgeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2800(activity);
    }
}
