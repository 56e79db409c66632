/*
 * Wraps a single Order inside an ErrorResponse. The order is null until setOrder is called.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Order;

public class OrderHolder extends ErrorResponse {
    private Order order;

    static {
        fixHelper.fixfunc(new int[]{12154, 12155, 12156});
    }

    public OrderHolder() {
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
