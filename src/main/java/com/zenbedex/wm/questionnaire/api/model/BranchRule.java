/*
 * Pairs a branchID string with a ruleList of strings; with no setters, both stay null unless
 * filled from outside the class.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class BranchRule implements JsonSerializable{
    private String branchID;
    private List<String> ruleList;

    public BranchRule() {
    }

    public String getBranchID() {
        return branchID;
    }

    public List<String> getRuleList() {
        return ruleList;
    }
}
