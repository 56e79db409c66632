/*
 * Holds a Position group, a RiskAssessController and a RiskScoreResult together under an
 * ErrorResponse with an empty name.
 */
package com.zenbedex.wm.assess.model;

import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.controller.riskassess.component.RiskAssessController;

public class RiskResultHolder extends ErrorResponse {
    /**
     * All three references stay null until their setters are called; nothing here computes them or
     * checks that they belong together.
     */
    private Position group;
    private RiskAssessController rule;
    private RiskScoreResult score;

    /**
     * Only the type is given; the name passed up is the empty string.
     */
    public RiskResultHolder(int type) {
        super("", type);
    }

    public RiskScoreResult getScore() {
        return score;
    }

    public void setGroup(Position group) {
        this.group = group;
    }

    public void setScore(RiskScoreResult score) {
        this.score = score;
    }

    public void setRule(RiskAssessController rule) {
        this.rule = rule;
    }

    public Position getGroup() {
        return group;
    }

    public RiskAssessController getRule() {
        return rule;
    }
}
