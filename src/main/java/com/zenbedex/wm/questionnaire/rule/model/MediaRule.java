package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.wm.fund.response.FundSummary;

/**
 * Extends ConditionGroup, so it also holds the primary and secondary consumers. Unassigned,
 * mediaType reads 0 and the String fields read null.
 */
public class MediaRule extends ConditionGroup {

    private String mediaId;
    private String description;
    private String imageUrl;
    private String thumbUrl;
    private String title;
    private int mediaType;

    public MediaRule(int type) {
        super(type);
    }

    public MediaRule setFundSummary(FundSummary fundSummary) {
        return this;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }
}
