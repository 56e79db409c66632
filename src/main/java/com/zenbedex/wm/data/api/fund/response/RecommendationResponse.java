package com.zenbedex.wm.data.api.fund.response;

/**
 * The product center's recommended fund list: the same reply as the fund rank list.
 */
public class RecommendationResponse extends com.zenbedex.wm.fund.response.RecommendationResponse {

    public RecommendationResponse() {
    }
}
