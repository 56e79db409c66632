/*
 * Forwards each value it receives, cast to Void, to DebugRiskAssessActivity.onCleared with the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class RiskAssessErrorConsumer implements e.c.b_2 {
    private DebugRiskAssessActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4326, 4327});
    }

    private RiskAssessErrorConsumer(DebugRiskAssessActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DebugRiskAssessActivity activity) {
        return new RiskAssessErrorConsumer(activity);
    }

    @Override
    public void a(Object o) {
        // null casts to Void without error, so onCleared receives exactly what arrived.
        DebugRiskAssessActivity.onCleared(activity, (Void) o);
    }
}
