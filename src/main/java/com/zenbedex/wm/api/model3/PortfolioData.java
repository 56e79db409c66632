/*
 * Body of the portfolio detail response: account and identity strings, asset-class weights, cash
 * balances per currency, a total valuation and a valuation history. Readers reach the asset-class
 * list, total valuation and cash balances through getters.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PortfolioData implements JsonSerializable {

    @c_2(a = "accountid")
    private String accountId;

    @c_2(a = "assetclass")
    private List<AssetClassWeight> assetClassList;

    @c_2(a = "cashbalances")
    private List<CashBalance> cashBalanceList;

    @c_2(a = "createdate")
    private String createDate;

    private String hid;

    @c_2(a = "inceptiondate")
    private String inceptionDate;

    private String name;

    @c_2(a = "riskscore")
    private String riskScore;

    private String status;

    /**
     * The total is read from the valuation key into totalValuation; valuations, a different field,
     * holds the history.
     */
    @c_2(a = "valuation")
    private TotalValuation totalValuation;

    private String type;

    private ValuationHistory valuations;

    static {
        fixHelper.fixfunc(new int[]{12987, 12988, 12989});
    }

    public List<AssetClassWeight> getAssetClassList() {
        return assetClassList;
    }

    public TotalValuation getTotalValuation() {
        return totalValuation;
    }

    public List<CashBalance> getCashBalanceList() {
        return cashBalanceList;
    }
}
