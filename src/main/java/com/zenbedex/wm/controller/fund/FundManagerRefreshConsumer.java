/*
 * Adapts a FundManagerActivity to an error callback: accept casts each value to Throwable and
 * forwards it through access$2700 to onCompanyFailed, which hands it to onLoadFailed.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;

final class FundManagerRefreshConsumer implements b.a.d.e_2 {

    private FundManagerActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6855, 6856});
    }

    private FundManagerRefreshConsumer(FundManagerActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(FundManagerActivity activity) {
        return new FundManagerRefreshConsumer(activity);
    }

    @Override
    public void accept(Object throwable) throws Exception { FundManagerActivity.access$2700(activity, (Throwable) throwable); }
}
