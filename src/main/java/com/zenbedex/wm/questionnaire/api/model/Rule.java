/*
 * Ties a questionID and an answerID to beforeMsg and afterMsg string lists under a ruleID. There
 * are no setters, and the getters return the stored lists themselves, so edits through them change
 * this rule.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class Rule implements JsonSerializable{
    private String ruleID;
    private String questionID;
    private String answerID;
    private List<String> beforeMsg;
    private List<String> afterMsg;

    public Rule() {
    }

    public List<String> getBeforeMsg() {
        return beforeMsg;
    }

    public List<String> getAfterMsg() {
        return afterMsg;
    }

    public String getAnswerID() {
        return answerID;
    }

    public String getQuestionID() {
        return questionID;
    }

    public String getRuleID() {
        return ruleID;
    }
}
