/*
 * An Action holding a Context that calls BalanceService.navToWithdrawPage directly on each run,
 * opening the withdraw page and registering CashNotifyCallback; the private constructor leaves
 * create as its only factory.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class NaviToWithdrawRunnable implements Action {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{1687, 1688});
    }

    private NaviToWithdrawRunnable(Context context) {
        super();
        this.context = context;
    }

    public static Action create(Context context) {
        return new NaviToWithdrawRunnable(context);
    }

    @Override
    public void run() {
        BalanceService.navToWithdrawPage(context);
    }
}
