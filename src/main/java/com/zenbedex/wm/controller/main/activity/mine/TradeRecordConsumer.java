/*
 * Forwards each title click on TradeRecordActivity through access$2600, which returns the pager to
 * the first page.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class TradeRecordConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7847, 7848});
    }

    private TradeRecordActivity activity;

    private TradeRecordConsumer(TradeRecordActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(TradeRecordActivity activity) {
        return new TradeRecordConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data.
        TradeRecordActivity.access$2600(activity, (Void) obj);
    }
}
