/*
 * Hands each accepted value, cast to Throwable, to ItemTradeRecordFragment.access$2900 for the
 * captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordErrorConsumer implements b.a.d.e_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2086, 2087});
    }

    private ItemTradeRecordErrorConsumer(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordErrorConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // ItemTradeRecordResultConsumer takes the same type but calls access$3300, so swapping the
        // two changes which fragment method gets the Throwable.
        ItemTradeRecordFragment.access$2900(fragment, (Throwable) o);
    }
}
