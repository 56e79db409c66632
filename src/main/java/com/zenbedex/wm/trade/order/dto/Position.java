/*
 * Wraps one PositionRecord, stored under the name quantity, inside an ErrorResponse.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.client.trade.order.model.PositionResponse;

public class Position extends ErrorResponse {
    private PositionResponse.PositionPage.PositionRecord quantity;

    static {
        fixHelper.fixfunc(new int[]{11781, 11782, 11783});
    }

    public Position() {
    }

    public PositionResponse.PositionPage.PositionRecord getQuantity() {
        return quantity;
    }

    /**
     * Returns this so the record can be set while the object is being built, for example new
     * Position().setQuantity(r).
     */
    public Position setQuantity(PositionResponse.PositionPage.PositionRecord quantity) {
        this.quantity = quantity;
        return this;
    }
}
