package com.zenbedex.wm.controller.trade.widget;

import com.ali.fixHelper;

/**
 * Wraps one TradeListDialog, and for each click object it receives it calls the dialog's bridge
 * method, which dismisses the dialog.
 */
final class TradeListDialogAction implements e.c.b_2 {

    private TradeListDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{12052, 12053});
    }

    private TradeListDialogAction(TradeListDialog dialog) {
        this.dialog = dialog;
    }

    public static e.c.b_2 create(TradeListDialog dialog) {
        return new TradeListDialogAction(dialog);
    }

    @Override
    public void a(Object o) {
        // The object is cast to Void, matching the click events passed in by RxView.clicks.
        TradeListDialog.access$2600(dialog, (Void) o);
    }

}
