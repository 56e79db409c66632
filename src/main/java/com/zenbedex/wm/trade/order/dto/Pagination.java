package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Setters return void. A fresh instance has offset 0 and limit 0 until both are set.
 */
public class Pagination extends ErrorResponse {
    private int offset;
    private int limit;

    static {
        fixHelper.fixfunc(new int[]{11646, 11647, 11648, 11649, 11650});
    }

    public Pagination() {
    }

    public native int getOffset();

    public native void setOffset(int offset);

    public native int getLimit();

    public native void setLimit(int limit);
}
