/*
 * Connects Android view clicks to SingleFundPurchaseActivity.access$3000: the listener built by
 * create() keeps one activity and forwards it with each clicked view, so one instance can serve
 * several views.
 */
package com.zenbedex.wm.controller.trade;

import android.view.View;

import com.ali.fixHelper;

final class SingleFundPurchaseClickListener implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{13867, 13868});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseClickListener(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static View.OnClickListener create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        SingleFundPurchaseActivity.access$3000(activity, view);
    }
}
