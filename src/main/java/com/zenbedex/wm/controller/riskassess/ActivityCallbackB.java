/*
 * Adapts RiskAssessActivity.access$onDone: the activity captured by create is passed with each
 * incoming value cast to Void.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ActivityCallbackB implements b_2 {
    private RiskAssessActivity activity;

    @Override
    public void a(final Object value) {
        // Void has no instances, so only null gets through this cast.
        RiskAssessActivity.access$onDone(activity, (Void) value);
    }

    private ActivityCallbackB(final RiskAssessActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(final RiskAssessActivity activity) {
        return new ActivityCallbackB(activity);
    }

    static {
        fixHelper.fixfunc(new int[]{13274, 13275});
    }
}
