/*
 * Forwards each deposit click on MyCashActivity through access$2600, which opens the money-in
 * page.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class MyCashConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7922, 7923});
    }

    private MyCashActivity activity;

    private MyCashConsumer(MyCashActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(MyCashActivity activity) {
        return new MyCashConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data.
        MyCashActivity.access$2600(activity, (Void) obj);
    }
}
