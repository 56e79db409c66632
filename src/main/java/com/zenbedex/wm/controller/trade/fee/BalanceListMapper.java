/*
 * Adapts BalanceService.parseResponse to an apply method. Each value is cast to
 * CashBalanceResponse and passed, with the stored service, to BalanceService.access$2700, whose
 * result is returned; loadBalanceFor creates one per call.
 */
package com.zenbedex.wm.controller.trade.fee;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.portfolio.trade.model.CashBalanceResponse;

final class BalanceListMapper implements f_2 {
    private BalanceService source;

    static {
        fixHelper.fixfunc(new int[]{1926, 1927});
    }

    private BalanceListMapper(BalanceService source) {
        super();
        this.source = source;
    }

    public static f_2 create(BalanceService source) {
        return new BalanceListMapper(source);
    }

    @Override
    public Object apply(Object value) {
        return BalanceService.access$2700(source, (CashBalanceResponse) value);
    }
}
