/*
 * Each call to run invokes ItemTradeRecordFragment.access$3500 on the fragment given to create;
 * the object holds no other state.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ItemTradeRecordAction implements Action {

    private ItemTradeRecordFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1928, 1929});
    }

    private ItemTradeRecordAction(ItemTradeRecordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action create(ItemTradeRecordFragment fragment) {
        return new ItemTradeRecordAction(fragment);
    }

    @Override
    public void run() {
        // No arguments go along besides the stored fragment, so every run repeats the same call.
        ItemTradeRecordFragment.access$3500(fragment);
    }
}
