/*
 * Forwards each click on ItemTradeRecordActivity's toolbar hint through access$2600, which opens
 * the fund detail page for tradeInfo.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class ItemTradeRecordConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{7940, 7941});
    }

    private ItemTradeRecordActivity activity;

    private ItemTradeRecordConsumer(ItemTradeRecordActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(ItemTradeRecordActivity activity) {
        return new ItemTradeRecordConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The Void click value carries no data and is passed on unused.
        ItemTradeRecordActivity.access$2600(activity, (Void) obj);
    }
}
