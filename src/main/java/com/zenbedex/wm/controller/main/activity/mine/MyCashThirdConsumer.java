/*
 * Forwards each toolbar hint click on MyCashActivity through access$2800, which opens the exchange
 * page or the cash records.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class MyCashThirdConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7893, 7894});
    }

    private MyCashActivity activity;

    private MyCashThirdConsumer(MyCashActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(MyCashActivity activity) {
        return new MyCashThirdConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data.
        MyCashActivity.access$2800(activity, (Void) obj);
    }
}
