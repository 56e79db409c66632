/*
 * Holds a whole questionnaire as one data object: scalar IDs and a version, plus lists of the
 * questions, answer items, answers, rules, branch rules, messages and images that make it up. No
 * field has a setter, so the content stays as first filled. The getters hand out the stored lists
 * themselves rather than copies, and toString summarises only the scalar fields.
 */
package com.zenbedex.wm.questionnaire.api.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class Questionnaire implements JsonSerializable {

    private String questionnaireID;
    private String version;
    /**
     * This count is kept as a String, so callers must parse it, and null or non-numeric text fails
     * at that step.
     */
    private String numberOfQuestion;
    private String beginBranchID;
    private String endBranchID;
    private String resumeableRuleID;
    private String resumeRuleID;
    private String redoRuleID;
    private List<String> focusQID;
    private List<String> msgBeforeShowResult;
    private List<Question> question;
    private List<AnswerItem> answerItem;
    private List<Answer> answer;
    private List<Rule> rule;
    private List<BranchRule> questionBranch;
    private List<Message2> msgPool;
    private List<ImageItem> imagePool;

    public Questionnaire() {
    }

    public String getQuestionnaireID() {
        return questionnaireID;
    }

    public String getVersion() {
        return version;
    }

    public String getNumberOfQuestion() {
        return numberOfQuestion;
    }

    public String getBeginBranchID() {
        return beginBranchID;
    }

    public String getEndBranchID() {
        return endBranchID;
    }

    public List<String> getMsgBeforeShowResult() {
        return msgBeforeShowResult;
    }

    public List<String> getFocusQID() {
        return focusQID;
    }

    public List<Question> getQuestion() {
        return question;
    }

    public List<AnswerItem> getAnswerItem() {
        return answerItem;
    }

    public List<Answer> getAnswer() {
        return answer;
    }

    public List<Rule> getRule() {
        return rule;
    }

    public List<BranchRule> getQuestionBranch() {
        return questionBranch;
    }

    public List<Message2> getMsgPool() {
        return msgPool;
    }

    public List<ImageItem> getImagePool() {
        return imagePool;
    }

    @Override
    public String toString() {
        // Prints five scalar fields and never the lists; unset ones appear as null, so an ID of q1
        // and a version of 2 alone give
        // questionnaire{questionnaireID:q1;beginBranchID:null;endBranchID:null;numberOfQuestion:null;version:2}.
        return new StringBuilder()
                .append("questionnaire{questionnaireID:").append(questionnaireID).append(";")
                .append("beginBranchID:").append(beginBranchID).append(";")
                .append("endBranchID:").append(endBranchID).append(";")
                .append("numberOfQuestion:").append(numberOfQuestion).append(";")
                .append("version:").append(version).append("}")
                .toString();
    }

}
