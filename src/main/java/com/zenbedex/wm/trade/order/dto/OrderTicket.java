/*
 * Pairs a Valuation quote with a settled flag, inside an ErrorResponse. Both setters return this;
 * settled is false until it is set.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class OrderTicket extends ErrorResponse {
    private Valuation quote;
    private boolean settled;

    static {
        fixHelper.fixfunc(new int[]{11757, 11758, 11759, 11760, 11761});
    }

    public OrderTicket() {
    }

    public Valuation getQuote() {
        return quote;
    }

    public OrderTicket setQuote(Valuation quote) {
        this.quote = quote;
        return this;
    }

    public OrderTicket setSettled(boolean settled) {
        this.settled = settled;
        return this;
    }

    public boolean isSettled() {
        return settled;
    }
}
