/*
 * Wraps an Action for the agreement dialog; run passes the delegate to
 * TradeAgreementDialog.access$2600, which skips a null one, so the dialog always gets a non-null
 * handler.
 */
package com.zenbedex.wm.controller.trade.fee;

import com.ali.fixHelper;

final class CallbackWrapper implements com.zenbedex.base.callback.Action {

    private com.zenbedex.base.callback.Action delegate;

    static {
        fixHelper.fixfunc(new int[]{1416, 1417});
    }

    public static com.zenbedex.base.callback.Action wrap(com.zenbedex.base.callback.Action delegate){
        return new CallbackWrapper(delegate);
    }

    private CallbackWrapper(com.zenbedex.base.callback.Action delegate){
        this.delegate = delegate;
    }


    @Override
    public void run() {
        TradeAgreementDialog.access$2600(delegate);
    }
}
