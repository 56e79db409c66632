/*
 * Holds one answer item as read-only data: IDs, an int actionType, images and selectedMsg string
 * lists, text content, a weight and nextBranchID/nextRuleID strings. With no setters, each field
 * keeps null or 0 unless filled from outside the class.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

/**
 * 问卷answerItem类
 */
public class AnswerItem implements JsonSerializable{
    private String answerItemID;
    private int actionType;
    private List<String> images;
    private String content;
    private List<String> selectedMsg;
    /**
     * The weight is a String, so a caller must parse it before any arithmetic, and null or
     * non-numeric text fails at that step.
     */
    private String weight;
    private String nextBranchID;
    private String nextRuleID;
    public AnswerItem() {
    }

    public String getAnswerItemID() {
        return answerItemID;
    }

    public int getActionType() {
        return actionType;
    }

    public List<String> getImages() {
        return images;
    }

    public String getContent() {
        return content;
    }

    public List<String> getSelectedMsg() {
        return selectedMsg;
    }

    public String getWeight() {
        return weight;
    }

    public String getNextRuleID() {
        return nextRuleID;
    }

    public String getNextBranchID() {
        return nextBranchID;
    }
}
