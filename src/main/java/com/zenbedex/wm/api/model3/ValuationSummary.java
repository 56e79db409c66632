/*
 * One set of valuation figures in a currency: cost base, market value and gain or loss as strings.
 * This class never computes gainloss from market value and cost base, so any check that they agree
 * falls to the caller.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class ValuationSummary implements JsonSerializable {

    @c_2(a = "costbase")
    private String costBase;

    private String currency;

    private String gainloss;

    @c_2(a = "marketvalue")
    private String marketValue;

    static {
        fixHelper.fixfunc(new int[]{16780, 16781, 16782, 16783});
    }

    public ValuationSummary() {
    }

    public String getCostBase() {
        return costBase;
    }

    public String getMarketValue() {
        return marketValue;
    }

    public String getGainloss() {
        return gainloss;
    }

    public String getCurrency() {
        return currency;
    }
}
