package com.zenbedex.wm.fund.response;

import com.zenbedex.wm.api.model3.PagedQueryParams;
import com.zenbedex.wm.api.model3.QueryParams;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;

import java.util.LinkedHashMap;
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
     * The filters go as query keys of their own: each filter's key (its subtitle) takes the ids
     * (its remark) of the filters under that key, comma separated; an "all" filter (id -1) sets
     * none.
     */
    @Override
    protected QueryParams setField(String key, Object value) {
        if (!(value instanceof FundSummaryDetail[])) {
            return super.setField(key, value);
        }
        Map<String, String> byKey = new LinkedHashMap<>();
        for (FundSummaryDetail filter : (FundSummaryDetail[]) value) {
            if (filter != null && filter.getSubtitle() != null && !"-1".equals(filter.getRemark())) {
                byKey.merge(filter.getSubtitle(), filter.getRemark(), (first, next) -> first + "," + next);
            }
        }
        for (Map.Entry<String, String> entry : byKey.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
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
