/*
 * Forwards each click on HoldingDetailActivity's purchase button through access$2700, which opens
 * the single-fund purchase screen when a holding is set.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class HoldingDetailAltConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8087, 8088});
    }

    private HoldingDetailActivity activity;

    private HoldingDetailAltConsumer(HoldingDetailActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HoldingDetailActivity activity) {
        return new HoldingDetailAltConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        HoldingDetailActivity.access$2700(activity, (Void) obj);
    }
}
