/*
 * Models an order submission response, whose data context holds four string ids, one of them
 * orderId.
 */
package com.zenbedex.wm.portfolio.trade.model;

import com.a.b.a.c_2;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

public class OrderResponse extends BaseResponse {

    private OrderContext data;

    public class OrderContext implements JsonSerializable {
        private String uin;
        private String ptid;
        private String hid;
        @c_2(a = "oid")
        private String orderId;
    }
}
