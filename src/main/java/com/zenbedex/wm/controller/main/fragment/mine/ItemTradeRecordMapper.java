/*
 * Maps each value, cast to OrderListResponse, through ItemTradeRecordFragment.access$3100 on the
 * captured fragment and returns the result unchanged.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordMapper implements b.a.d.f_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1964, 1965});
    }

    private ItemTradeRecordMapper(ItemTradeRecordFragment f) {
        this.fragment = f;
    }

    public static b.a.d.f_2 create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordMapper(fragment);
    }

    @Override
    public Object apply(Object o) {
        // Any other input type fails the cast with ClassCastException; null goes on to the
        // fragment method.
        return ItemTradeRecordFragment.access$3100(fragment, (com.zenbedex.wm.api.model3.OrderListResponse) o);
    }
}
