/*
 * Watches the dialog's password grid and, once every digit is in, passes the password to the
 * dialog's onPasswordCompleted through access$2800. Intermediate changes are ignored. Delivery is
 * posted on the grid 100 ms later, so the last digit is drawn before the dialog closes.
 */
package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;
import android.view.View;

import com.zenbedex.wm.widget.password.PasswordChangeListener;

class TradePasswordDialogPasswordListener
implements PasswordChangeListener {
    TradePasswordDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7437, 7438, 7439, 7440});
    }

    TradePasswordDialogPasswordListener(TradePasswordDialog tradePasswordDialog) {
        this.dialog = tradePasswordDialog;
    }

    @Override
    public void onPasswordChanged(String string) {
    }

    @Override
    public void onPasswordCompleted(String string) {
        notifyResult(string);
    }

    /**
     * Hands the password on after the grid has drawn its last digit.
     */
    private void notifyResult(String string) {
        // If the grid is not bound, no view is available to post to, so the password is delivered
        // at once.
        View grid = TradePasswordDialog.access$2900(dialog);
        if (grid != null) {
            grid.postDelayed(TradePasswordMessageRunnable.create(this, string), 100);
        } else {
            deliver(string);
        }
    }

    /**
     * Package-visible, so other classes of this package can complete the delivery.
     */
    void deliver(String password) {
        TradePasswordDialog.access$2800(dialog, password);
    }
}
