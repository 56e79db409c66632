/*
 * Adapts a TradeBridgeActivity to an Action whose run calls access$2800, which reopens the
 * password dialog through onResendClicked, showing any pending error message as the new dialog's
 * title.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class ResumeAction implements com.zenbedex.base.callback.Action {

    private TradeBridgeActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14389, 14390});
    }

    public static com.zenbedex.base.callback.Action create(TradeBridgeActivity activity){
        return new ResumeAction(activity);
    }

    private ResumeAction(TradeBridgeActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        TradeBridgeActivity.access$2800(activity);
    }
}
