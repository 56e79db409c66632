/*
 * Forwards each click on HoldingDetailActivity's toolbar hint through access$2800, which opens the
 * fund's detail page.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class HoldingDetailThirdConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8042, 8043});
    }

    private HoldingDetailActivity activity;

    private HoldingDetailThirdConsumer(HoldingDetailActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(HoldingDetailActivity activity) {
        return new HoldingDetailThirdConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        HoldingDetailActivity.access$2800(activity, (Void) obj);
    }
}
