/*
 * Forwards each withdraw click on MyCashActivity through access$2700, which opens the money-out
 * page.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class MyCashAltConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7910, 7911});
    }

    private MyCashActivity activity;

    private MyCashAltConsumer(MyCashActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(MyCashActivity activity) {
        return new MyCashAltConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data.
        MyCashActivity.access$2700(activity, (Void) obj);
    }
}
