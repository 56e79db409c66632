/*
 * Bundles a name, two Action callbacks and a FeedbackItem on top of an ErrorResponse built from a
 * type and a subtype; each setter returns this, so a rule is built in one chain.
 */
package com.zenbedex.wm.questionnaire.rule.model;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.api.client.ErrorResponse;
import com.zenbedex.wm.feedback.api.entity.FeedbackItem;

public class ActionRule extends ErrorResponse {

    private String name;
    private Action target;
    private Action action;
    private FeedbackItem rule;

    /**
     * Passes both ints to the ErrorResponse constructor; every other field stays null until its
     * setter runs.
     */
    public ActionRule(int type, int subType) {
        super(type, subType);
    }

    public ActionRule setName(String name) {
        this.name = name;
        return this;
    }

    public ActionRule setTarget(Action target) {
        this.target = target;
        return this;
    }

    public ActionRule setAction(Action action) {
        this.action = action;
        return this;
    }

    public ActionRule setRule(FeedbackItem rule) {
        this.rule = rule;
        return this;
    }

    public String getName() {
        return name;
    }

    public Action getAction() {
        return action;
    }

    public Action getTarget() {
        return target;
    }

    public FeedbackItem getRule() {
        return rule;
    }

    /**
     * The first action the rule's view runs: the target callback.
     */
    public Action getFirstAction() {
        // This is an alias of getTarget: after new ActionRule(t, s).setTarget(a).setAction(b), it
        // returns a and getSecondAction returns b.
        return target;
    }

    /**
     * The second action the rule's view runs: the action callback.
     */
    public Action getSecondAction() {
        return action;
    }
}
