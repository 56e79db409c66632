/*
 * Query that holds only a portfolio id under ptid, with no paging keys; the value is stored as
 * given.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class PerformanceQueryParams extends QueryParams {

    static {
        fixHelper.fixfunc(new int[]{12973, 12974});
    }

    public PerformanceQueryParams() {
    }

    public PerformanceQueryParams setPortfolioId(String portfolioId) {
        addParam("ptid", portfolioId);
        return this;
    }

}
