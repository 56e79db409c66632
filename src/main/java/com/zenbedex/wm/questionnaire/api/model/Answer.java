/*
 * Holds one answer as read-only data: answerID, an int answerType and aIDList of strings;
 * getAIDList returns the stored list itself, so edits through it change this object.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

/**
 * 问卷answer类
 */
public class Answer implements JsonSerializable {
    private String answerID;
    private int answerType;
    private List<String> aIDList;

    public Answer() {
    }

    public String getAnswerID() {
        return answerID;
    }

    public int getAnswerType() {
        return answerType;
    }

    public List<String> getAIDList() {
        return aIDList;
    }
}
