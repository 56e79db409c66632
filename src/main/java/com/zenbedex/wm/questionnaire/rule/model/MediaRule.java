package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.api.client.ErrorResponse;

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

    /**
     * The media the rule stands for (an article: its link id, title, abstract and thumbnail).
     */
    public MediaRule setMedia(String mediaId, String title, String description, String thumbUrl) {
        this.mediaId = mediaId;
        this.title = title;
        this.description = description;
        this.thumbUrl = thumbUrl;
        return this;
    }

    /**
     * Receives the rule an item view was clicked for.
     */
    public interface OnItemClickListener {
        void onItemClick(ErrorResponse item);
    }

    /**
     * A click on the item hands the rule to the primary consumer.
     */
    public OnItemClickListener getClickListener() {
        return item -> getPrimary().accept(item);
    }

    /**
     * A click on the item's action hands the rule to the secondary consumer.
     */
    public OnItemClickListener getActionListener() {
        return item -> getSecondary().accept(item);
    }
}
