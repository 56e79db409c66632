/*
 * A single shared host callback, built when the class loads, that passes the weak activity
 * reference from onHostReady to BalanceService.access$2800 and so to notifyCashChanged;
 * navToWithdrawPage registers it with JockeyBridgeActivity.
 */
package com.zenbedex.wm.controller.trade.fee;

import java.lang.ref.WeakReference;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.bridge.JockeyBridgeActivity;

final class CashNotifyCallback implements JockeyBridgeActivity.HostCallback {
    private static CashNotifyCallback INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{1675, 1676});
        CashNotifyCallback.initInstance();
    }

    private CashNotifyCallback() {
        super();
    }

    @Override
    public void onHostReady(WeakReference reference) {
        BalanceService.access$2800(reference);
    }

    static void initInstance() {
        CashNotifyCallback.INSTANCE = new CashNotifyCallback();
    }

    public static JockeyBridgeActivity.HostCallback getInstance() {
        return CashNotifyCallback.INSTANCE;
    }
}
