/*
 * Forwards each click on HoldingAnalyzeActivity's bottom button through access$2700, which opens
 * the smart rebalance screen.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class HoldingAnalyzeAltConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8218, 8219});
    }

    private HoldingAnalyzeActivity activity;

    private HoldingAnalyzeAltConsumer(HoldingAnalyzeActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HoldingAnalyzeActivity activity) {
        return new HoldingAnalyzeAltConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        HoldingAnalyzeActivity.access$2700(activity, (Void) obj);
    }
}
