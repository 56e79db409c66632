/*
 * Holds one fund's summary row as Gson reads it for FundPageResponse pages: ids and codes,
 * currency, asset class, name, minimum first investment and one-year return, all as strings. The
 * sedol, REO and type fields are filled from the reply but have no getters.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

public class FundSummary implements JsonSerializable {

    @SerializedName("productid")
    private String productId;

    @SerializedName("productcode")
    private String productCode;

    private String currency;

    @SerializedName("assetclass")
    private String assetClass;

    @SerializedName("citicode")
    private String citiCode;

    /**
     * isin, sedol, name, currency and type carry no annotation, so the JSON keys must match these
     * field names exactly.
     */
    private String isin;

    private String sedol;

    private String name;

    @SerializedName("mininitialinvestmentamount")
    private String minInitialInvestmentAmount;

    @SerializedName("reoriskscore")
    private String reoRiskScore;

    @SerializedName("reoassetclass")
    private String reoAssetClass;

    @SerializedName("reochinesename")
    private String reoChineseName;

    @SerializedName("reosubassetclass")
    private String reoSubAssetClass;

    /**
     * Read from _1yr and returned unparsed by getOneYearReturn.
     */
    @SerializedName("_1yr")
    private String oneYearReturn;

    private String type;

    public FundSummary() {

    }

    public String getProductId() {
        return productId;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAssetClass() {
        return assetClass;
    }

    public String getCitiCode() {
        return citiCode;
    }

    public String getIsin() {
        return isin;
    }

    public String getName() {
        return name;
    }

    public String getMinInitialInvestmentAmount() {
        return minInitialInvestmentAmount;
    }

    public String getOneYearReturn() {
        return oneYearReturn;
    }

}//endof FundSummary
