/*
 * When run, hands a message to the deliver method of a TradePasswordDialogPasswordListener; both
 * are fixed at create, so the delivery can be posted as a Runnable.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;

final class TradePasswordMessageRunnable implements Runnable {

    private TradePasswordDialogPasswordListener outerDialog;
    private String message;

    static {
        fixHelper.fixfunc(new int[]{17210, 17211});
    }

    public static Runnable create(TradePasswordDialogPasswordListener outerDialog, String message) {
        return new TradePasswordMessageRunnable(outerDialog, message);
    }

    private TradePasswordMessageRunnable(TradePasswordDialogPasswordListener outerDialog, String message) {
        this.outerDialog = outerDialog;
        this.message = message;
    }

    @Override
    public void run() {
        // Every run delivers the same message, which cannot change after construction.
        outerDialog.deliver(message);
    }
}
