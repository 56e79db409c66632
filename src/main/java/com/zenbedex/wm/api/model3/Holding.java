/*
 * One position in a portfolio's holdings: product identity (name, ISIN, product code and id, asset
 * class), quantities and amounts, cost and gains, fees, minimum trade limits, risk score and a
 * Price. Every value but price is a string taken as received, with no parsing or checks here, and
 * HoldingsResponse lists these entries under its pages key.
 */
package com.zenbedex.wm.api.model3;

import com.a.b.a.c_2;
import com.ali.fixHelper;
import com.zenbedex.base.JsonSerializable;
import com.zenbedex.wm.fund.response.Price;

public class Holding implements JsonSerializable {

    private String amount;

    @c_2(a = "annualmanagementfee")
    private String annualManagementFee;

    @c_2(a = "assetclass")
    private String assetClass;

    /**
     * availableQuantity is held apart from quantity; neither is derived from the other here, so
     * the two may differ.
     */
    @c_2(a = "availablequantity")
    private String availableQuantity;

    @c_2(a = "averagecost")
    private String averageCost;

    private String currency;

    @c_2(a = "currentdate")
    private String currentDate;

    /**
     * Distinct from unRealizedGainloss; each is filled from its own key.
     */
    private String gainloss;

    private String isin;

    /**
     * Minimums come in amount and quantity forms for holding and for redemption, but only an
     * amount form for initial investment; each is an independent string.
     */
    @c_2(a = "minholdingamount")
    private String minHoldingAmount;

    @c_2(a = "minholdingquantity")
    private String minHoldingQuantity;

    @c_2(a = "mininitialinvestmentamount")
    private String minInitialInvestmentAmount;

    @c_2(a = "minredemptionamount")
    private String minRedemptionAmount;

    @c_2(a = "minredemptionquantity")
    private String minRedemptionQuantity;

    private String name;

    /**
     * Fee values are strings as received; this class does not tell rates from absolute amounts, so
     * check the server's format before computing with them.
     */
    @c_2(a = "performancefee")
    private String performanceFee;

    /**
     * The only non-string field. Its type lives in com.zenbedex.wm.fund.response.
     */
    private Price price;

    @c_2(a = "productcode")
    private String productCode;

    @c_2(a = "productid")
    private String productId;

    private String quantity;

    @c_2(a = "redemptionfee")
    private String redemptionFee;

    @c_2(a = "reoriskscore")
    private String reoRiskScore;

    /**
     * Named returnValue because return is a Java keyword and cannot be a field name; the key it
     * pairs with is return.
     */
    @c_2(a = "return")
    private String returnValue;

    @c_2(a = "subscriptionfee")
    private String subscriptionFee;

    @c_2(a = "unrealizedgainloss")
    private String unRealizedGainloss;

    static {
        fixHelper.fixfunc(new int[]{13204, 13205, 13206, 13207, 13208, 13209, 13210, 13211, 13212, 13213, 13214, 13215,
                13216, 13217, 13218, 13219, 13220, 13221, 13222, 13223, 13224, 13225, 13226});
    }

    /**
     * Empty constructor; every field stays null until populated.
     */
    public Holding() {
    }

    public String getAmount() {
        return amount;
    }

    public String getAnnualManagementFee() {
        return annualManagementFee;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public String getAvailableQuantity() {
        return availableQuantity;
    }

    public String getAverageCost() {
        return averageCost;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getGainloss() {
        return gainloss;
    }

    public String getIsin() {
        return isin;
    }

    public String getMinHoldingAmount() {
        return minHoldingAmount;
    }

    public String getMinHoldingQuantity() {
        return minHoldingQuantity;
    }

    public String getMinInitialInvestmentAmount() {
        return minInitialInvestmentAmount;
    }

    public String getMinRedemptionAmount() {
        return minRedemptionAmount;
    }

    public String getMinRedemptionQuantity() {
        return minRedemptionQuantity;
    }

    public String getName() {
        return name;
    }

    public String getPerformanceFee() {
        return performanceFee;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSubscriptionFee() {
        return subscriptionFee;
    }

    public String getRedemptionFee() {
        return redemptionFee;
    }

    public Price getPrice() {
        return price;
    }

    public String getReoRiskScore() {
        return reoRiskScore;
    }
}
