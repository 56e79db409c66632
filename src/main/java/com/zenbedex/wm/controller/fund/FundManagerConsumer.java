/*
 * Adapts a FundManagerActivity to a success callback: accept casts each value to
 * FundCompanyDetailResponse and forwards it through access$2600 to onCompanyLoaded. Exceptions
 * from that handler propagate out of accept.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundCompanyDetailResponse;

final class FundManagerConsumer implements b.a.d.e_2 {

    private FundManagerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6649, 6650});
    }

    private FundManagerConsumer(FundManagerActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundManagerActivity activity) {
        return new FundManagerConsumer(activity);
    }

    @Override
    public void accept(Object object) throws Exception { FundManagerActivity.access$2600(activity, (FundCompanyDetailResponse) object); }
}
