/*
 * Holds an offset and a limit as ints, inside an ErrorResponse. Both default to 0.
 */
package com.zenbedex.wm.trade.order.dto;

import com.ali.fixHelper;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Pagination extends ErrorResponse {
    private int offset;
    private int limit;

    static {
        fixHelper.fixfunc(new int[]{11646, 11647, 11648, 11649, 11650});
    }

    public Pagination() {
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Any int is accepted, including negative values; there are no bounds checks here.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
