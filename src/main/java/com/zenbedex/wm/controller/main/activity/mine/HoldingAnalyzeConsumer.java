/*
 * Forwards each click on HoldingAnalyzeActivity's toolbar hint through access$2600, which shows
 * the holding note dialog.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class HoldingAnalyzeConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8300, 8301});
    }

    private HoldingAnalyzeActivity activity;

    private HoldingAnalyzeConsumer(HoldingAnalyzeActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HoldingAnalyzeActivity activity) {
        return new HoldingAnalyzeConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        HoldingAnalyzeActivity.access$2600(activity, (Void) obj);
    }
}
