/*
 * Maps an OrderListResponse through a TradeRecordFragment: apply(Object) casts its input and
 * returns the result of TradeRecordFragment.access$3100.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class TradeRecordTransformer implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17497, 17498});
    }

    private TradeRecordFragment fragment;

    private TradeRecordTransformer(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(TradeRecordFragment fragmentP)
    { return new TradeRecordTransformer(fragmentP); }

    @Override
    public Object apply(Object state) {
        // TradeRecordMapper handles the same input type through access$2600; anything that is not
        // an OrderListResponse throws ClassCastException here.
        return TradeRecordFragment.access$3100(fragment, (com.zenbedex.wm.api.model3.OrderListResponse) state);
    }
}
