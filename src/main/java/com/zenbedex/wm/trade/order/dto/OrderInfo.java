/*
 * Wraps a single Order inside an ErrorResponse, with a plain getter and setter; the order starts
 * as null.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model3.Order;

public class OrderInfo extends ErrorResponse {
    private Order order;

    static {
        fixHelper.fixfunc(new int[]{12083, 12084, 12085});
    }

    public OrderInfo() {
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
