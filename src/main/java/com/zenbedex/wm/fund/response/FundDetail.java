/*
 * Holds one fund's summary figures as Gson reads them from a list entry: ISIN, name, the
 * management, subscription, redemption and performance fees, and the minimum first investment, all
 * as raw strings. FundListItem carries one of these as its detail.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class FundDetail implements JsonSerializable {
    private String isin;

    private String name;

    @SerializedName("annualmanagementfee")
    private String annualManagementFee;

    @SerializedName("subscriptionfee")
    private String subscriptionFee;

    @SerializedName("redemptionfee")
    private String redemptionFee;

    @SerializedName("performancefee")
    private String performanceFee;

    @SerializedName("reoriskscore")
    private String reoRiskScore;

    @SerializedName("mininitialinvestmentamount")
    private String minInitialInvestmentAmount;

    /**
     * reoriskscore and productid are filled here but have no getter; the product id of a list
     * entry is reachable through FundListItem.getProductId.
     */
    @SerializedName("productid")
    private String productId;

    public String getIsin() {
        return isin;
    }

    public String getName() {
        return name;
    }

    public String getAnnualManagementFee() {
        return annualManagementFee;
    }

    public String getMinInitialInvestmentAmount() {
        return minInitialInvestmentAmount;
    }

    public String getSubscriptionFee() {
        return subscriptionFee;
    }

    public String getRedemptionFee() {
        return redemptionFee;
    }

    public String getPerformanceFee() {
        return performanceFee;
    }
}//endof FundDetail
