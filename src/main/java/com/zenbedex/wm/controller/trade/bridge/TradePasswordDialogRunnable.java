/*
 * Runs TradePasswordDialog.access$2700 on the dialog captured at create, so that call can be
 * handed to anything that takes a Runnable.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradePasswordDialogRunnable implements Runnable {

    private TradePasswordDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{17343, 17344});
    }

    public static Runnable create(TradePasswordDialog dialog) {
        return new TradePasswordDialogRunnable(dialog);
    }

    private TradePasswordDialogRunnable(TradePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        TradePasswordDialog.access$2700(dialog);
    }
}
