/*
 * Carries four Action values, for filtering, sorting, paging and a range. Each is set through a
 * chained setter that returns this and read back through the matching getter. Because it extends
 * ErrorResponse, it also carries whatever that type holds.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;

public class FundQueryRequest extends ErrorResponse {

    /**
     * Stays null until setFilter is called; the other three fields also start null until their
     * setters run.
     */
    private Action filter;

    private Action sort;

    private Action paging;

    private Action range;

    public FundQueryRequest() {

    }

    public Action getFilter() {
        return filter;
    }

    public FundQueryRequest setFilter(Action filter) {
        this.filter = filter;
        return this;
    }

    public Action getSort() {
        return sort;
    }

    public FundQueryRequest setSort(Action sort) {
        this.sort = sort;
        return this;
    }

    public Action getPaging() {
        return paging;
    }

    public FundQueryRequest setPaging(Action paging) {
        this.paging = paging;
        return this;
    }

    public Action getRange() {
        return range;
    }

    public FundQueryRequest setRange(Action range) {
        this.range = range;
        return this;
    }
}//endof FundQueryRequest
