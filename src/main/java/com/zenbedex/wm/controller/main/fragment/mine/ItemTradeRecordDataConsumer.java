/*
 * Forwards each accepted value, cast to List, to ItemTradeRecordFragment.access$3000 for the
 * fragment captured by create.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;

final class ItemTradeRecordDataConsumer implements b.a.d.e_2 {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{2066, 2067});
    }

    private ItemTradeRecordDataConsumer(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static b.a.d.e_2 create(ItemTradeRecordFragment f) {
        return new ItemTradeRecordDataConsumer(f);
    }

    @Override
    public void accept(Object o) {
        // The cast is to a raw List, so only the list type is checked, never its elements.
        ItemTradeRecordFragment.access$3000(fragment, (java.util.List) o);
    }
}
