/*
 * One side of a model comparison, with the same account, asset-class, cash-balance, date, name,
 * risk and status fields as PortfolioData but without valuations; its getters give the account id
 * and the asset-class weights.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class PortfolioDetail implements JsonSerializable {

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

    private String type;

    static {
        fixHelper.fixfunc(new int[]{13074, 13075});
    }

    public String getAccountId() {
        return accountId;
    }

    public List<AssetClassWeight> getAssetClassList() {
        return assetClassList;
    }
}
