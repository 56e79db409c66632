/*
 * Binds a RiskAssessActivity and a RiskScoreResult at creation. Each accept then passes both, plus
 * the incoming value cast to ChangePwdTrigger, to access$handleRiskScore.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import com.zenbedex.wm.assess.model.RiskScoreResult;

import b.a.d.e_2;

final class ActivityTargetConsumerA implements e_2 {
    private RiskAssessActivity activity;
    /**
     * Fixed for the object's life, so every accept reports the same result; a different result
     * needs a new consumer from create.
     */
    private RiskScoreResult target;

    @Override
    public void accept(final Object value) throws Exception {
        RiskAssessActivity.access$handleRiskScore(activity, target, (com.zenbedex.wm.b.bean.ChangePwdTrigger) value);
    }

    private ActivityTargetConsumerA(final RiskAssessActivity activity, final RiskScoreResult target) {
        this.activity = activity;
        this.target = target;
    }

    public static e_2 create(final RiskAssessActivity activity, final RiskScoreResult target) {
        return new ActivityTargetConsumerA(activity, target);
    }

    static {
        fixHelper.fixfunc(new int[]{12884, 12885});
    }
}
