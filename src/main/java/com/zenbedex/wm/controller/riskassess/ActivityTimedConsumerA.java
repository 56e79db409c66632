/*
 * Captures an activity, a Position, a time and a RiskScoreResult, then passes them on each accept
 * to access$onBacktestResult. The value is cast to BacktestResponse first.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.assess.model.RiskScoreResult;

import b.a.d.e_2;

final class ActivityTimedConsumerA implements e_2 {
    private RiskAssessActivity activity;
    /**
     * Set once by create; accept reads no clock, so every call reports the moment the consumer was
     * built, not when the response arrived.
     */
    private long time;
    private Position callback;
    private RiskScoreResult target;

    @Override
    public void accept(final Object value) throws Exception {
        // The Position goes before the time, matching create's parameter order.
        RiskAssessActivity.access$onBacktestResult(activity, callback, time, target, (com.zenbedex.wm.api.response.BacktestResponse) value);
    }

    private ActivityTimedConsumerA(final RiskAssessActivity activity, final Position callback, final long time, final RiskScoreResult target) {
        this.activity = activity;
        this.callback = callback;
        this.time = time;
        this.target = target;
    }

    public static e_2 create(final RiskAssessActivity activity, final Position callback, final long time, final RiskScoreResult target) {
        return new ActivityTimedConsumerA(activity, callback, time, target);
    }

    static {
        fixHelper.fixfunc(new int[]{13339, 13340});
    }
}
