/*
 * Defers a call to SingleFundPurchaseActivity.access$3700 with a list chosen when create() runs,
 * and run() passes that same list reference each time.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

import java.util.List;

final class SingleFundPurchaseListStarter implements com.zenbedex.base.callback.Action {
	static {
		fixHelper.fixfunc(new int[]{14467, 14468});
	}    private SingleFundPurchaseActivity activity;
    /**
     * The reference is stored, not copied, so changes made to the list after create() are seen
     * when run() executes.
     */
    private List list;

    private SingleFundPurchaseListStarter(SingleFundPurchaseActivity activity, List list) {
        this.activity = activity;
        this.list = list;
	}

	public static com.zenbedex.base.callback.Action create(SingleFundPurchaseActivity activity, List list) {
        return new SingleFundPurchaseListStarter(activity, list);
    }

    @Override
    public void run() {
        SingleFundPurchaseActivity.access$3700(activity, list);
    }
}
