/*
 * Builds query parameters for a date range by storing each date under the startdate or enddate
 * key; both setters return this so they can be chained.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.wm.api.model3.QueryParams;

public class DateRangeRequest extends QueryParams {

    public DateRangeRequest() {

    }

    public DateRangeRequest setStartDate(String startDate) {
        setField("startdate", startDate);
        return this;
    }

    public DateRangeRequest setEndDate(String endDate) {
        setField("enddate", endDate);
        return this;
    }

}//endof DateRangeRequest
