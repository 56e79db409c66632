/*
 * Query for portfolio reads with a date range and currency on top of the start 0 and count 20
 * paging defaults; dates and currency go into the map as given, with no format check.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class PortfolioQueryParams extends PagedQueryParams {

    static {
        fixHelper.fixfunc(new int[]{16682, 16683, 16684, 16685});
    }

    public PortfolioQueryParams() {
        super();
    }

    public PortfolioQueryParams setStartDate(String startDate) {
        addParam("startdate", startDate);
        return this;
    }

    public PortfolioQueryParams setEndDate(String endDate) {
        addParam("enddate", endDate);
        return this;
    }

    public PortfolioQueryParams setCurrency(String currency) {
        addParam("currency", currency);
        return this;
    }
}
