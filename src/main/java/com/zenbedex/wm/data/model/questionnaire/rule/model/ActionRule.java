package com.zenbedex.wm.data.model.questionnaire.rule.model;

import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.questionnaire.rule.model.MediaRule;

/**
 * The row rule under the name the favourite rows take it by: a name with a target (the row's click)
 * and an action (its swiped-in action), here with the fund the row stands for.
 */
public class ActionRule extends com.zenbedex.wm.questionnaire.rule.model.ActionRule {

    private FundSummary fund;

    public ActionRule(int type, int subType) {
        super(type, subType);
    }

    public ActionRule setFund(FundSummary fund) {
        this.fund = fund;
        return this;
    }

    public FundSummary getFund() {
        return fund;
    }

    /**
     * A click on the row runs the target.
     */
    public MediaRule.OnItemClickListener getClickListener() {
        return item -> getTarget().run();
    }

    /**
     * A click on the row's action runs the action.
     */
    public MediaRule.OnItemClickListener getActionListener() {
        return item -> getAction().run();
    }
}
