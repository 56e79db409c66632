/*
 * Response envelope for the portfolio detail request, wrapping one PortfolioData as its data.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.BaseResponse;

public class PortfolioResponse extends BaseResponse {

    private PortfolioData data;

    static {
        fixHelper.fixfunc(new int[]{13019, 13020});
    }

    public PortfolioData getData() {
        return data;
    }

}
