/*
 * Builds query parameters for a date range under the startdate and enddate keys. A factory sets
 * the end to StringUtils' current date and the start four years earlier.
 */
package com.zenbedex.wm.fund.response;

import com.zenbedex.base.util.StringUtils;
import com.zenbedex.wm.api.model3.QueryParams;

public class RecentDateRangeRequest extends QueryParams {

    public RecentDateRangeRequest() {

    }

    public RecentDateRangeRequest setStartDate(String startDate) {
        setField("startdate", startDate);
        return this;
    }

    public RecentDateRangeRequest setEndDate(String endDate) {
        setField("enddate", endDate);
        return this;
    }

    public static RecentDateRangeRequest ofLastFourYears() {
        // The end is computed first and the start derived from it, so both come from one reading
        // of the current date; addYears receives the yyyy-MM-dd text as its input.
        String endDate = StringUtils.getCurrentDate("yyyy-MM-dd");
        String startDate = StringUtils.addYears(endDate, -4);
        return new RecentDateRangeRequest().setStartDate(startDate).setEndDate(endDate);
    }

}//endof RecentDateRangeRequest
