/*
 * Pairs one Action condition with one FeedbackItem on an ErrorResponse of the given type; both
 * setters return this for chaining, and an unset field reads as null.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;

public class ConditionBinding extends ErrorResponse {

    private Action condition;
    private FeedbackItem rule;

    public ConditionBinding(int type) {
        super(type);
    }

    public Action getCondition() {
        return condition;
    }

    public FeedbackItem getRule() {
        return rule;
    }

    public ConditionBinding setCondition(Action condition) {
        this.condition = condition;
        return this;
    }

    public ConditionBinding setRule(FeedbackItem rule) {
        this.rule = rule;
        return this;
    }
}
