/*
 * Mutable result of one assessment: where it started, which branch it took, whether it finished,
 * the answer records, the numeric objective and subjective scores, their levels, a percent, a
 * refined level and an overall risk score and level. Every setter returns this, so a result can be
 * filled in one chain, for example new AssessmentResult(start,
 * branch).setFinish(true).setResultList(list).setRiskLevel(level). ResultSummary is built from
 * this object and copies its levels and its risk score string. isFinished, getRecords, setScore
 * and setRiskType delegate to the same fields as the plainer accessors.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.base.JsonSerializable;

import java.util.List;

public class AssessmentResult implements JsonSerializable {
    private String startIndex;
    private String branch;
    private boolean finish;
    private List<AnswerRecord> resultList;

    /**
     * The numeric scores are doubles, while riskScore below is a String; nothing in this class
     * converts one into the other.
     */
    private double objRiskScore;
    private double subjRiskScore;
    private double percent;
    private String objRiskLevel;
    private String subjRiskLevel;
    private String refineLevel;
    /**
     * The string score that ResultSummary copies, kept separate from the numeric objective and
     * subjective scores.
     */
    private String riskScore;
    private String riskLevel;

    /**
     * All references start null, the numbers start at 0 and finish starts false.
     */
    public AssessmentResult() {}

    /**
     * resultList stays null until setResultList is called.
     */
    public AssessmentResult(String startIndex, String branch) {
        this.startIndex = startIndex;
        this.branch = branch;
    }

    public AssessmentResult setObjRiskScore(double objScore) {
        this.objRiskScore = objScore;
        return this;
    }

    public AssessmentResult setBranch(String branch) {
        this.branch=branch;
        return this;
    }

    public AssessmentResult setResultList(List<AnswerRecord> list) {
        this.resultList = list;
        return this;
    }

    public AssessmentResult setFinish(boolean finish) {
        this.finish = finish;
        return this;
    }

    public String getBranch() {
        return branch;
    }

    public AssessmentResult setPercent(double percent) {
        this.percent = percent;
        return this;
    }

    public AssessmentResult setObjRiskLevel(String level) {
        this.objRiskLevel = level;
        return this;
    }

    public boolean isFinish() {
        return finish;
    }

    public AssessmentResult setSubjRiskScore(double subjScore) {
        this.subjRiskScore = subjScore;
        return this;
    }

    public AssessmentResult setRefineLevel(String refineLevel) {
        this.refineLevel = refineLevel;
        return this;
    }

    /**
     * Returns the stored list itself, or null if none was set, so adding to it changes this
     * result.
     */
    public List<AnswerRecord> getResultList() {
        return resultList;
    }

    public AssessmentResult setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    public String getRiskLevel() {
        return this.riskLevel;
    }

    public AssessmentResult setRiskScore(String riskScore) {
        this.riskScore = riskScore;
        return this;
    }

    public String getRiskScore() {
        return this.riskScore;
    }

    public AssessmentResult setStartIndex(String startIndex) {
        this.startIndex = startIndex;
        return this;
    }

    public String getStartIndex() {
        return this.startIndex;
    }

    public AssessmentResult setSubjRiskLevel(String level) {
        this.subjRiskLevel = level;
        return this;
    }

    public String getSubjRiskLevel() {
        return this.subjRiskLevel;
    }

    public String getObjRiskLevel() {
        return this.objRiskLevel;
    }

    public String getRefineLevel() {
        return this.refineLevel;
    }

    public double getPercent() {
        return this.percent;
    }

    public double getSubjRiskScore() {
        return this.subjRiskScore;
    }

    /**
     * The same flag as isFinish.
     */
    public boolean isFinished() {
        return finish;
    }

    /**
     * The answer records, the same list as getResultList.
     */
    public List<AnswerRecord> getRecords() {
        return resultList;
    }

    /**
     * The same value as setRiskScore.
     */
    public AssessmentResult setScore(String score) {
        return setRiskScore(score);
    }

    /**
     * The risk type is the refined level of the result.
     */
    public AssessmentResult setRiskType(String riskType) {
        // Writes refineLevel, so setRiskType and setRefineLevel overwrite each other, and
        // getRefineLevel reads back whichever ran last.
        return setRefineLevel(riskType);
    }
}
