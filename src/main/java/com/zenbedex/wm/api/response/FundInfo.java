package com.zenbedex.wm.api.response;

import com.zenbedex.wm.fund.response.FundSummary;

/**
 * A fund of a fund list under the name FundDetail rows take it by; the same data as FundSummary.
 */
public class FundInfo extends FundSummary {

    public FundInfo() {
    }
}
