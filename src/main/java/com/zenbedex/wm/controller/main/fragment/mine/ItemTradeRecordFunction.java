/*
 * Turns each value, cast to OrderListResponse, into whatever ItemTradeRecordFragment.access$2600
 * returns for the captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordFunction implements b.a.d.f_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2030, 2031});
    }

    private ItemTradeRecordFunction(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.f_2 create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordFunction(fragment);
    }

    @Override
    public Object apply(Object o) {
        // ItemTradeRecordMapper casts the same type but calls access$3100, so the two are not
        // interchangeable.
        return ItemTradeRecordFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.OrderListResponse) o);
    }
}
