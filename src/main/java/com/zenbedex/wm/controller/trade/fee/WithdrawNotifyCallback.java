/*
 * A single shared host callback, built when the class loads, that forwards the weak activity
 * reference from onHostReady to BalanceService.access$2900 and so to notifyWithdrawChanged;
 * navToExchangePage registers it with JockeyBridgeActivity.
 */
package com.zenbedex.wm.controller.trade.fee;

import java.lang.ref.WeakReference;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;

final class WithdrawNotifyCallback implements JockeyBridgeActivity.HostCallback {
    private static WithdrawNotifyCallback INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{1671, 1672});
        WithdrawNotifyCallback.initInstance();
    }

    private WithdrawNotifyCallback() {
        super();
    }

    @Override
    public void onHostReady(WeakReference reference) {
        BalanceService.access$2900(reference);
    }

    static void initInstance() {
        WithdrawNotifyCallback.INSTANCE = new WithdrawNotifyCallback();
    }

    public static JockeyBridgeActivity.HostCallback getInstance() {
        return WithdrawNotifyCallback.INSTANCE;
    }
}
