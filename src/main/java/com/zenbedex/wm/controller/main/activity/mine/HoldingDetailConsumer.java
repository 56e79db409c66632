/*
 * Forwards each click on HoldingDetailActivity's redeem button through access$2600, which opens
 * redemption only when units are available.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class HoldingDetailConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8130, 8131});
    }

    private HoldingDetailActivity activity;

    private HoldingDetailConsumer(HoldingDetailActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HoldingDetailActivity activity) {
        return new HoldingDetailConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        HoldingDetailActivity.access$2600(activity, (Void) obj);
    }
}
