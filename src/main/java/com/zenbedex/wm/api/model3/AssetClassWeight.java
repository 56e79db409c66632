/*
 * One asset-class entry of a portfolio, as held in the assetclass lists of PortfolioData and
 * PortfolioDetail: name, amount, currency and weight, all kept as strings. Nothing in this class
 * assigns them.
 */
package com.zenbedex.wm.api.model3;

import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

public class AssetClassWeight implements JsonSerializable {

    private String amount;

    private String currency;

    private String name;

    private String weight;

    static {
        fixHelper.fixfunc(new int[]{13253, 13254, 13255});
    }

    public AssetClassWeight() {
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getName() {
        return name;
    }

    public String getWeight() {
        return weight;
    }
}
