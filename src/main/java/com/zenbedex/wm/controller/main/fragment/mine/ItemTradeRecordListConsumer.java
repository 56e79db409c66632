/*
 * Passes each accepted value, cast to a raw List, to ItemTradeRecordFragment.access$3400 for the
 * captured fragment.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordListConsumer implements b.a.d.e_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1975, 1976});
    }

    private ItemTradeRecordListConsumer(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordListConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // ItemTradeRecordDataConsumer takes the same input but targets access$3000; choose the
        // class by the fragment method wanted.
        ItemTradeRecordFragment.access$3400(fragment, (java.util.List) o);
    }
}
