/*
 * Adapts a TradeRecordFragment to f_2: apply(Object) casts the input to OrderListResponse and
 * returns what TradeRecordFragment.access$2600 gives back.
 */
package com.zenbedex.wm.controller.main.fragment.mine;

import b.a.d.f_2;

import com.ali.fixHelper;

final class TradeRecordMapper implements f_2 {

    // Registers this class's native methods with the hot-fix helper.
    static {
        fixHelper.fixfunc(new int[]{17645, 17646});
    }

    private TradeRecordFragment fragment;

    private TradeRecordMapper(TradeRecordFragment fragmentP) {
        fragment = fragmentP;
    }

    public static f_2 create(TradeRecordFragment fragmentP) { return new TradeRecordMapper(fragmentP); }

    @Override
    public Object apply(Object state) {
        // TradeRecordTransformer takes the same input type but calls access$3100; an input of the
        // wrong type throws ClassCastException.
        return TradeRecordFragment.access$2600(fragment, (com.zenbedex.wm.api.model3.OrderListResponse) state);
    }
}
