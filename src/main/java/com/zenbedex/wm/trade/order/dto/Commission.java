/*
 * Wraps one Holding under the name commission in an ErrorResponse. It is null until setCommission
 * runs.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Holding;

public class Commission extends ErrorResponse {
    private Holding commission;

    static {
        fixHelper.fixfunc(new int[]{11942, 11943, 11944});
    }

    public Commission() {
    }

    public Holding getCommission() {
        return commission;
    }

    public void setCommission(Holding commission) {
        this.commission = commission;
    }
}
