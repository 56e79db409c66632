package com.zenbedex.wm.fund.response;

import com.zenbedex.wm.api.model3.PagedQueryParams;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.Map;

public class FilterRequest extends PagedQueryParams {

    public FilterRequest() {

    }

    /**
     * Varargs: calling with no filters passes an empty array, not null, to "filters".
     */
    public FilterRequest withFilters(FundSummaryDetail... filters) {
        setField("filters", filters);
        return this;
    }

    /**
     * The first entry to return, sent as the page start.
     */
    public FilterRequest withPageIndex(int index) {
        setStart(index);
        return this;
    }

    public FilterRequest withPageSize(int size) {
        setSize(size);
        return this;
    }

    /**
     * The query map to send: the filters and the paging set so far.
     */
    public Map<String, String> build() {
        return getParams();
    }

}//endof FilterRequest
