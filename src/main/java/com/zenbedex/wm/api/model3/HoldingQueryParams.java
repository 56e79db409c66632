/*
 * Query for the holdings request: ptid and page keys on a plain QueryParams, with no start or
 * count defaults; setPage(2) stores page as "2".
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;

public class HoldingQueryParams extends QueryParams {

    static {
        fixHelper.fixfunc(new int[]{13157, 13158, 13159});
    }

    public HoldingQueryParams() {
    }

    public HoldingQueryParams setPortfolioId(String portfolioId) {
        addParam("ptid", portfolioId);
        return this;
    }

    public HoldingQueryParams setPage(int pageNo) {
        addParam("page", String.valueOf(pageNo));
        return this;
    }

}
