/*
 * One shared mapper, made when the class loads and holding no state. Its apply casts each value to
 * CashBalanceResponse and returns what BalanceService.access$2600 gives for it, the
 * parseCashBalance result; the static fetchBalanceList uses it, so no BalanceService instance is
 * changed.
 */
package com.zenbedex.wm.controller.trade.fee;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;

final class ToBalanceListMapper implements f_2 {
    private static ToBalanceListMapper INSTANCE;

    static {
        fixHelper.fixfunc(new int[]{1872, 1873});
        ToBalanceListMapper.initInstance();
    }

    private ToBalanceListMapper() {
        super();
    }

    @Override
    public Object apply(Object value) {
        return BalanceService.access$2600((CashBalanceResponse) value);
    }

    static void initInstance() {
        ToBalanceListMapper.INSTANCE = new ToBalanceListMapper();
    }

    public static f_2 getInstance() {
        return ToBalanceListMapper.INSTANCE;
    }
}
