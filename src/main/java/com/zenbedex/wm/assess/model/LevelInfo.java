package com.zenbedex.wm.assess.model;

import com.zenbedex.base.JsonSerializable;

/**
 * One cell of a risk matrix: the resulting level, the subjective and objective levels that select
 * the cell, and a percent that RiskMatrix returns as the risk score.
 */
public class LevelInfo implements JsonSerializable {
    private String level;
    private String subjRiskLevel;
    private String objRiskLevel;
    private double percent;

    /**
     * The arguments come in the order level, subjective, percent, objective, so the percent sits
     * between the two levels that RiskMatrix.putLevel joins into its key.
     */
    public LevelInfo(String level, String subj, double percent, String obj) {
        this.level = level;
        this.subjRiskLevel = subj;
        this.percent=percent;
        this.objRiskLevel =obj;
    }

    public String getLevel() {
        return level;
    }

    public String getSubjRiskLevel() {
        return subjRiskLevel;
    }

    public String getObjRiskLevel() {
        return objRiskLevel;
    }

    public double getPercent() {
        return percent;
    }
}
