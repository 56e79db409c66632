/*
 * Forwards the value given to a, cast to Void, to TradePasswordDialog.access$2600 on the dialog
 * captured by create. Only null survives that cast.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradePasswordDialogConsumer implements e.c.b_2 {

    private TradePasswordDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{17305, 17306});
    }

    public static e.c.b_2 create(TradePasswordDialog dialog) {
        return new TradePasswordDialogConsumer(dialog);
    }

    private TradePasswordDialogConsumer(TradePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(Object con) {
        TradePasswordDialog.access$2600(dialog, (Void) con);
    }
}
