/*
 * Holds a FundTrendAdapter and the GroupItem of one banner, and forwards each value given to
 * method a, cast to Void, with that group to FundTrendAdapter.access$2600.
 */
package com.zenbedex.wm.controller.fund.adapter;

import com.ali.fixHelper;
import com.zenbedex.wm.api.model2.GroupedItems.GroupItem;
import e.c.b_2;

final class FundTrendConsumer implements b_2 {
    private FundTrendAdapter adapter;
    /**
     * The group captured when the banner was bound; loadGroup reads its code and value.
     */
    private GroupItem item;

    static {
        fixHelper.fixfunc(new int[]{10846, 10847});
    }

    private FundTrendConsumer(FundTrendAdapter adapter, GroupItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static b_2 create(FundTrendAdapter adapter, GroupItem item){
        return new FundTrendConsumer(adapter, item);
    }

    @Override
    public void a(Object v) { FundTrendAdapter.access$2600(adapter, item, (Void) v); }
}
