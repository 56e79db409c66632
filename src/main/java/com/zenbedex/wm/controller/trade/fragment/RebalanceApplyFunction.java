/*
 * Maps a FundListResponse to whatever TradeRebalanceFragment.access$2800 returns for the bound
 * fragment, so the fragment's method alone decides the result.
 */
package com.zenbedex.wm.controller.trade.fragment;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundListResponse;

import b.a.d.f_2;

final class RebalanceApplyFunction implements f_2 {

    @Override
    public Object apply(Object value) {
        // The result is returned unchanged; a value other than a FundListResponse or null fails
        // the cast here.
        return TradeRebalanceFragment.access$2800(fragment, (FundListResponse) value);
    }

    private TradeRebalanceFragment fragment;

    static { // binds this class's native methods
        fixHelper.fixfunc(new int[]{6300, 6301});
    }

    private RebalanceApplyFunction(TradeRebalanceFragment fragment) {
        this.fragment = fragment;
    }

    public static f_2 create(TradeRebalanceFragment fragment) {
        return new RebalanceApplyFunction(fragment);
    }

}
