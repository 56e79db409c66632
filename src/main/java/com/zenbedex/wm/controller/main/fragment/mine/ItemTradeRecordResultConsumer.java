/*
 * Forwards each value, cast to Throwable, to ItemTradeRecordFragment.access$3300 for the fragment
 * captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordResultConsumer implements b.a.d.e_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2008, 2009});
    }

    private ItemTradeRecordResultConsumer(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordResultConsumer(fragment);
    }

    @Override
    public void accept(Object o) {
        // A non-Throwable value throws ClassCastException before the fragment is called.
        ItemTradeRecordFragment.access$3300(fragment, (Throwable) o);
    }
}
