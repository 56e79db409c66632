/*
 * Turns a PriceHistoryResponse into whatever FundDetailActivity.access$2900 returns for the
 * activity captured at creation; it keeps no other state.
 */
package com.zenbedex.wm.controller.fund;

import b.a.d.f_2;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.PriceHistoryResponse;

final class FundDetailMapper implements f_2 {

    private FundDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{8620, 8621});
    }

    private FundDetailMapper(FundDetailActivity activity) {
        this.activity = activity;
    }

    public static f_2 create(FundDetailActivity activity){
        return new FundDetailMapper(activity);
    }

    /**
     * The input is cast to PriceHistoryResponse first, so any other type throws
     * ClassCastException, while null passes the cast.
     */
    @Override
    public Object apply(Object response) { return FundDetailActivity.access$2900(activity, (PriceHistoryResponse) response); }
}
