package com.zenbedex.wm.fund.response;

import com.zenbedex.wm.api.model3.PagedQueryParams;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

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

}//endof FilterRequest
