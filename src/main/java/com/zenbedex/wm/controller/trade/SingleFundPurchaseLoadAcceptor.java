/*
 * Forwards each ChangePwdTrigger delivered through b.a.d.e_2 to
 * SingleFundPurchaseActivity.access$3900, along with the activity bound by create().
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;

final class SingleFundPurchaseLoadAcceptor implements b.a.d.e_2 {
	static {
		fixHelper.fixfunc(new int[]{13940, 13941});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseLoadAcceptor(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static b.a.d.e_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseLoadAcceptor(activity);
    }

    @Override
    public void accept(Object obj) {
        // A value of another type fails the cast here with ClassCastException before the activity
        // is called.
        SingleFundPurchaseActivity.access$3900(activity, (ChangePwdTrigger) obj);
    }
}
