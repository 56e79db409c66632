/*
 * Adapts RiskAssessActivity.access$onLoaded: the activity captured by create is passed with each
 * incoming value cast to Void.
 */
package com.zenbedex.wm.controller.riskassess;

import com.ali.fixHelper;

import e.c.b_2;

final class ActivityCallbackD implements b_2 {
    private RiskAssessActivity activity;

    @Override
    public void a(final Object value) {
        // Void has no instances, so only null gets through this cast.
        RiskAssessActivity.access$onLoaded(activity, (Void) value);
    }

    private ActivityCallbackD(final RiskAssessActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(final RiskAssessActivity activity) {
        return new ActivityCallbackD(activity);
    }

    static {
        fixHelper.fixfunc(new int[]{13234, 13235});
    }
}
