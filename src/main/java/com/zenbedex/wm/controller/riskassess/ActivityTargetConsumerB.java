/*
 * Holds an activity, a RiskScoreResult and a Position. Each accept passes all three, plus the
 * value cast to ChangePwdTrigger, to access$handleRiskPosition. Arguments go in the same order
 * create received them.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.assess.model.RiskScoreResult;

import b.a.d.e_2;

final class ActivityTargetConsumerB implements e_2 {
    private RiskAssessActivity activity;
    private RiskScoreResult target;
    /**
     * Despite its name this field holds a Position; it is passed as the third argument.
     */
    private Position callback;

    @Override
    public void accept(final Object value) throws Exception {
        // A non-ChangePwdTrigger value throws ClassCastException here, so the activity method
        // never sees it.
        RiskAssessActivity.access$handleRiskPosition(activity, target, callback, (com.zenbedex.wm.b.bean.ChangePwdTrigger) value);
    }

    private ActivityTargetConsumerB(final RiskAssessActivity activity, final RiskScoreResult target, final Position callback) {
        this.activity = activity;
        this.target = target;
        this.callback = callback;
    }

    public static e_2 create(final RiskAssessActivity activity, final RiskScoreResult target, final Position callback) {
        return new ActivityTargetConsumerB(activity, target, callback);
    }

    static {
        fixHelper.fixfunc(new int[]{13311, 13312});
    }
}
