/*
 * Bridges e.c.b_2 to SingleFundPurchaseActivity.access$2800 for the activity fixed by create().
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseUpdateConsumer implements e.c.b_2 {
	static {
		fixHelper.fixfunc(new int[]{13838, 13839});
	}    private SingleFundPurchaseActivity activity;

    private SingleFundPurchaseUpdateConsumer(SingleFundPurchaseActivity activity) {
        this.activity = activity;
	}

	public static e.c.b_2 create(SingleFundPurchaseActivity activity) {
        return new SingleFundPurchaseUpdateConsumer(activity);
    }

    /**
     * The clear button was tapped: the host empties the amount field.
     */
    @Override
    public void a(Object obj) {
        // The cast to Void lets only a null argument through, and any real object throws
        // ClassCastException before the activity is called.
        SingleFundPurchaseActivity.access$2800(activity, (Void) obj);
    }
}
