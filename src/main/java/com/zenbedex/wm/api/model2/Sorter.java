/*
 * Holds sort settings: an int order, an int limit and an Action named comparator, next to the
 * ErrorResponse fields. Each setter returns the sorter for chaining.
 */
package com.zenbedex.wm.api.model2;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class Sorter extends ErrorResponse {

    private int order;
    private int limit;

    private Action comparator;

    static {
        fixHelper.fixfunc(new int[]{2291, 2292, 2293, 2294, 2295, 2296, 2297});
    }

    /**
     * order and limit start at 0 and comparator at null until they are set; this constructor
     * passes no error code.
     */
    public Sorter() {

    }

    public int getOrder() {
        return order;
    }

    public Sorter setOrder(int order) {
        this.order = order;
        return this;
    }

    public Sorter setComparator(Action comparator) {
        this.comparator = comparator;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public Sorter setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public Action getComparator() {
        return comparator;
    }
}
