/*
 * Holds a Gson-read reply whose data object breaks one product down three ways: asset allocations,
 * GICS industries and regions. Each breakdown is a list of key/value pairs read from the short
 * JSON keys k and v. Callers go through getData, then one list getter, then getKey and getValue on
 * each item. A list missing from the JSON stays null rather than empty.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.List;

/**
 * 资产配置数据
 */
public class AllocationResponse extends BaseResponse {

    private AllocationData data;

    public AllocationResponse() {

    }

    public AllocationData getData() {
        return data;
    }

    /**
     * Inner (non-static) class, so each instance belongs to an enclosing AllocationResponse. The
     * regions field takes its JSON key from the field name itself.
     */
    public class AllocationData implements JsonSerializable {

        @SerializedName("productid")
        private String productId;

        private String type;

        @SerializedName("assetallocations")
        private List<AllocationItem> assetAllocations;

        @SerializedName("gicsindustries")
        private List<AllocationItem> gicsIndustries;

        private List<AllocationItem> regions;

        public List<AllocationItem> getAssetAllocations() {
            return assetAllocations;
        }

        public List<AllocationItem> getGicsIndustries() {
            return gicsIndustries;
        }

        public List<AllocationItem> getRegions() {
            return regions;
        }

        public class AllocationItem implements JsonSerializable {
            /**
             * Both values stay strings; any numeric share must be parsed by the caller.
             */
            @SerializedName("k")
            private String key;

            @SerializedName("v")
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }

    }

}//endof AllocationResponse
