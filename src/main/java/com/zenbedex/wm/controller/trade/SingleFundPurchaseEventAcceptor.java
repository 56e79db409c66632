/*
 * Receives FundListResponse values through b.a.d.e_2 and hands each to
 * SingleFundPurchaseActivity.access$3800, with the activity captured by create().
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;
import com.zenbedex.wm.fund.response.FundListResponse;

final class SingleFundPurchaseEventAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{13897, 13898});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseEventAcceptor(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseEventAcceptor(activity);
    }

    @Override
    public void accept(Object obj) {
        // The cast makes any other type fail here with ClassCastException, while a null response
        // reaches the activity unchanged.
        SingleFundPurchaseActivity.access$3800(activity, (FundListResponse) obj);
    }
}
