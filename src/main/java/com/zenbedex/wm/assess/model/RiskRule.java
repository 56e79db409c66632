package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;

/**
 * Pairs a level with a calculation rule string.
 */
public class RiskRule extends ErrorResponse {
    /**
     * calcRule stays null until setCalcRule is called.
     */
    private String level, calcRule;

    public RiskRule(String level, int type) {
        // The level goes to the superclass as its name and is also kept here; setLevel later
        // changes only this class's copy.
        super(level, type);
        this.level=level;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getCalcRule() {
        return calcRule;
    }

    public void setCalcRule(String rule) {
        this.calcRule = rule;
    }
}
