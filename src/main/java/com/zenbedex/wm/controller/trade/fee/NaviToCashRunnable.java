/*
 * An Action that keeps a Context and, each time it runs, opens the deposit page through
 * BalanceService.access$3100, openCashEntry and navToCashPage; create is the only way to build
 * one.
 */
package com.zenbedex.wm.controller.trade.fee;

import android.content.Context;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class NaviToCashRunnable implements Action {
    private Context context;

    static {
        fixHelper.fixfunc(new int[]{1681, 1682});
    }

    private NaviToCashRunnable(Context context) {
        super();
        this.context = context;
    }

    public static Action create(Context context) {
        return new NaviToCashRunnable(context);
    }

    @Override
    public void run() {
        BalanceService.access$3100(context);
    }
}
