/*
 * Forwards each value it receives, cast to Void, to DebugFundDetailActivity.onLoaded with the
 * activity given to create.
 */
package com.zenbedex.wm.controller.develop;

import com.ali.fixHelper;

final class FundDetailConsumer implements e.c.b_2 {
    private DebugFundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{4049, 4050});
    }

    private FundDetailConsumer(DebugFundDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(DebugFundDetailActivity activity) {
        return new FundDetailConsumer(activity);
    }

    @Override
    public void a(Object data) {
        // null casts to Void without error, so onLoaded receives exactly what arrived.
        DebugFundDetailActivity.onLoaded(activity, (Void) data);
    }
}
