/*
 * Holds a Gson-read page of Recommendation entries from data.list, together with start, count and
 * size, which stay strings and have no getters. getRecommendationList, getRankList, getList and
 * getRecommendations all return the same list object, so a change made through one shows in the
 * others.
 */
package com.zenbedex.wm.fund.response;

import com.google.gson.annotations.SerializedName;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.JsonSerializable;

import java.util.ArrayList;

public class RecommendationResponse extends BaseResponse {
    private RecommendationData data;

    public RecommendationResponse() {

    }

    public RecommendationData getData() {
        return data;
    }

    public static class RecommendationData implements JsonSerializable {
        private String start;

        private String count;

        private String size;

        /**
         * The JSON key is list; the annotation is what links that key to this longer field name.
         */
        @SerializedName("list")
        private ArrayList<Recommendation> recommendationList;

        public ArrayList<Recommendation> getRecommendationList() {
            return recommendationList;
        }

        /**
         * The same list as getRecommendationList, as the fund ranking reads it.
         */
        public ArrayList<Recommendation> getRankList() {
            return recommendationList;
        }

        public ArrayList<Recommendation> getList() {
            return recommendationList;
        }

        public ArrayList<Recommendation> getRecommendations() {
            return recommendationList;
        }
    }
}//endof RecommendationResponse
