/*
 * Holds one recommended or ranked fund as Gson reads it from JSON. It has no setters, so each
 * field holds what deserialization put there, or null when the key is absent.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

/**
 * One recommended or ranked fund. Net value, return rate and scale are kept as text, so parse them
 * before any arithmetic.
 */
public class RecommendationItem implements JsonSerializable {
    /**
     * The JSON keys are all lower case, so each camel-case field is mapped to its key here;
     * without the annotation Gson would look for a key named fundCode and leave the field null.
     */
    @SerializedName("fundcode")
    private String fundCode;
    @SerializedName("fundname")
    private String fundName;
    @SerializedName("fundtype")
    private String fundType;
    @SerializedName("fundcompany")
    private String fundCompany;
    @SerializedName("netvalue")
    private String netValue;
    @SerializedName("returnrate")
    private String returnRate;
    /**
     * currency and scale carry no annotation, so their JSON keys are the field names themselves.
     */
    private String currency;
    private String scale;

    public String getFundCode() {
        return fundCode;
    }

    public String getFundName() {
        return fundName;
    }

    public String getFundType() {
        return fundType;
    }

    public String getFundCompany() {
        return fundCompany;
    }

    public String getNetValue() {
        return netValue;
    }

    public String getReturnRate() {
        return returnRate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getScale() {
        return scale;
    }
}
