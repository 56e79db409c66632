/*
 * Forwards each toolbar hint click on TradeRecordActivity through access$2700, which refreshes the
 * orders of the page shown.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class TradeRecordAltConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7826, 7827});
    }

    private TradeRecordActivity activity;

    private TradeRecordAltConsumer(TradeRecordActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(TradeRecordActivity activity) {
        return new TradeRecordAltConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        TradeRecordActivity.access$2700(activity, (Void) obj);
    }
}
