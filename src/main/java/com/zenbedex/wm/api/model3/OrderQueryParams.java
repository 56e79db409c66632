/*
 * Query for order requests: the start 0 and count 20 defaults set by PagedQueryParams's
 * constructor, plus optional status and ordertype keys.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class OrderQueryParams extends PagedQueryParams {

    static {
        fixHelper.fixfunc(new int[]{12246, 12247, 12248});
    }

    public OrderQueryParams() {
        super();
    }

    public OrderQueryParams setStatus(String status) {
        addParam("status", status);
        return this;
    }

    public OrderQueryParams setOrderType(String orderType) {
        addParam("ordertype", orderType);
        return this;
    }
}
