/*
 * Scoring result with numeric objective and subjective scores, their levels, a percent, a refined
 * level and an overall risk level. Every setter returns this, so a result can be filled in one
 * chain such as new RiskScoreResult().setObjRiskScore(3).setSubjRiskScore(4).setPercent(0.5). It
 * holds the same score and level fields as AssessmentResult but no start index, branch, answer
 * records or string risk score, and here the objective score also has a getter.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.base.JsonSerializable;

public class RiskScoreResult implements JsonSerializable {
    /**
     * Scores are doubles and start at 0.
     */
    private double objRiskScore;
    private double subjRiskScore;
    private double percent;
    private String objRiskLevel;
    private String subjRiskLevel;
    /**
     * The refined level and the risk level are two separate fields; setting one leaves the other
     * unchanged.
     */
    private String refineLevel;
    private String riskLevel;

    /**
     * All strings start null, all numbers 0.
     */
    public RiskScoreResult() {}

    public RiskScoreResult setObjRiskScore(double objScore) {
        this.objRiskScore = objScore;
        return this;
    }

    public RiskScoreResult setObjRiskLevel(String level) {
        this.objRiskLevel = level;
        return this;
    }

    public RiskScoreResult setPercent(double percent) {
        this.percent = percent;
        return this;
    }

    public RiskScoreResult setRefineLevel(String refineLevel) {
        this.refineLevel = refineLevel;
        return this;
    }

    public RiskScoreResult setSubjRiskScore(double subjScore) {
        this.subjRiskScore = subjScore;
        return this;
    }

    public RiskScoreResult setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
        return this;
    }

    public RiskScoreResult setSubjRiskLevel(String level) {
        this.subjRiskLevel = level;
        return this;
    }

    public double getObjRiskScore() {
        return this.objRiskScore;
    }

    public double getSubjRiskScore() {
        return this.subjRiskScore;
    }

    public String getRiskLevel() {
        return this.riskLevel;
    }

    public double getPercent() {
        return this.percent;
    }

    public String getRefineLevel() {
        return this.refineLevel;
    }

    public String getSubjRiskLevel() {
        return this.subjRiskLevel;
    }

    public String getObjRiskLevel() {
        return this.objRiskLevel;
    }
}
