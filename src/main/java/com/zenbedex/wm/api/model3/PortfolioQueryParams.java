package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class PortfolioQueryParams extends PagedQueryParams {

    static {
        fixHelper.fixfunc(new int[]{16682, 16683, 16684, 16685});
    }

    public PortfolioQueryParams() {
        super();
    }

    /**
     * Call these before setStart or setSize, which return only PagedQueryParams.
     */
    public native PortfolioQueryParams setStartDate(String startDate);

    public native PortfolioQueryParams setEndDate(String endDate);

    public native PortfolioQueryParams setCurrency(String currency);
}
