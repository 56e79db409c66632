/*
 * An Action that keeps a Context and, each time it runs, opens the exchange page through
 * BalanceService.access$3200 and navToExchangePage, which also registers WithdrawNotifyCallback;
 * create is its only factory.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class NaviToExchangeRunnable implements Action {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{1720, 1721});
    }

    private NaviToExchangeRunnable(Context context) {
        super();
        this.context = context;
    }

    public static Action create(Context context) {
        return new NaviToExchangeRunnable(context);
    }

    @Override
    public void run() {
        BalanceService.access$3200(context);
    }
}
