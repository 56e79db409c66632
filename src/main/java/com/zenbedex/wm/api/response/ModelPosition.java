/*
 * One slot of a model portfolio: an asset class, a sub asset class, a weight and the funds
 * recommended for it, all deserialized by Gson. The JSON keys assetclass, subassetclass and
 * recommendfunds are renamed to camel-case fields. toString prints the nested funds through
 * RecommendedFund's own toString.
 */
package com.zenbedex.wm.api.response;

import com.ali.fixHelper;
import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class ModelPosition implements JsonSerializable {
    @SerializedName(value = "assetclass")
    private String assetName;
    private String id;
    @SerializedName(value = "recommendfunds")
    private List<RecommendedFund> recommendFunds;
    @SerializedName(value = "subassetclass")
    private String subAssetName;

    /**
     * A plain double read from the JSON key weight; it stays 0.0 when the key is missing.
     */
    private double weight;

    // binds the native method implementations
    static {
        fixHelper.fixfunc(new int[]{15092, 15093, 15094, 15095, 15096, 15097, 15098});
    }

    public ModelPosition() {
    }

    public String getAssetName() {
        return assetName;
    }

    public String getId() {
        return id;
    }

    public String getSubAssetName() {
        return subAssetName;
    }

    public double getWeight() {
        return weight;
    }

    public List<RecommendedFund> getRecommendFunds() {
        return recommendFunds;
    }

    @Override
    public String toString() {
        return "ModelPosition{" + "assetName=" + assetName + ", id=" + id + ", recommendFunds=" + recommendFunds + ", subAssetName=" + subAssetName + ", weight=" + weight + '}';
    }

}
