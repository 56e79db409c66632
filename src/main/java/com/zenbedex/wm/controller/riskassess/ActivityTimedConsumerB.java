/*
 * Captures an activity, a Position, a time and a RiskScoreResult. On each accept it passes them to
 * access$onBacktestError with the value cast to Throwable.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import com.zenbedex.wm.api.model2.Position;
import com.zenbedex.wm.assess.model.RiskScoreResult;

import b.a.d.e_2;

final class ActivityTimedConsumerB implements e_2 {
    private RiskAssessActivity activity;
    /**
     * Set once by create; accept reads no clock, so each call reports the moment the consumer was
     * built, not when the error arrived.
     */
    private long time;
    private Position callback;
    private RiskScoreResult target;

    @Override
    public void accept(final Object value) throws Exception {
        // A value that is not a Throwable throws ClassCastException before the activity is
        // reached.
        RiskAssessActivity.access$onBacktestError(activity, callback, time, target, (Throwable) value);
    }

    private ActivityTimedConsumerB(final RiskAssessActivity activity, final Position callback, final long time, final RiskScoreResult target) {
        this.activity = activity;
        this.callback = callback;
        this.time = time;
        this.target = target;
    }

    public static e_2 create(final RiskAssessActivity activity, final Position callback, final long time, final RiskScoreResult target) {
        return new ActivityTimedConsumerB(activity, callback, time, target);
    }

    static {
        fixHelper.fixfunc(new int[]{13374, 13375});
    }
}
