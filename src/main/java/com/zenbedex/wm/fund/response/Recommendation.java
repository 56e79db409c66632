package com.zenbedex.wm.fund.response;

/**
 * An entry of the recommendation list, read as a RecommendationItem.
 */
public class Recommendation extends RecommendationItem {
}
