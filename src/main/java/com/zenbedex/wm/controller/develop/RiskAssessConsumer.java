/*
 * Forwards each value it receives, cast to Void, to DebugRiskAssessActivity.onQueried with the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class RiskAssessConsumer implements e.c.b_2 {
    private DebugRiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4246, 4247});
    }

    private RiskAssessConsumer(DebugRiskAssessActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DebugRiskAssessActivity activity) {
        return new RiskAssessConsumer(activity);
    }

    @Override
    public void a(Object o) {
        // null casts to Void without error, so onQueried receives exactly what arrived.
        DebugRiskAssessActivity.onQueried(activity, (Void) o);
    }
}
