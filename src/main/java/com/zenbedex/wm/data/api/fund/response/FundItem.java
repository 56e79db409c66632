package com.zenbedex.wm.data.api.fund.response;

import com.zenbedex.wm.api.response.RecommendedFund;

/**
 * A fund of the theme and recommendation lists: the same data as RecommendedFund.
 */
public class FundItem extends RecommendedFund {

    public FundItem() {
    }
}
