/*
 * Wraps one ValuationSummary as account inside an ErrorResponse. The field is null until
 * setAccount is called.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.ValuationSummary;

public class OrderDetail extends ErrorResponse {
    private ValuationSummary account;

    static {
        fixHelper.fixfunc(new int[]{12015, 12016, 12017});
    }

    public OrderDetail() {
    }

    public ValuationSummary getAccount() {
        return account;
    }

    public void setAccount(ValuationSummary account) {
        this.account = account;
    }
}
