package com.zenbedex.wm.controller.trade.bridge;

import com.ali.fixHelper;
import com.zenbedex.wm.widget.password.PasswordChangeListener;

/**
 * Holds the owning dialog so password grid events reach it.
 */
class TradePasswordDialog$1
implements PasswordChangeListener {
    TradePasswordDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{7437, 7438, 7439, 7440});
    }

    TradePasswordDialog$1(TradePasswordDialog tradePasswordDialog) {
        this.dialog = tradePasswordDialog;
    }

    @Override
    public native void onPasswordChanged(String string);

    @Override
    public native void onPasswordCompleted(String string);

    private native void notifyResult(String string);
}
