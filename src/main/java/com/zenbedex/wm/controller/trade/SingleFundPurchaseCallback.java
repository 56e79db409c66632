/*
 * Subscriber for the amount field's text changes. Each new text is cast to CharSequence and passed
 * to SingleFundPurchaseActivity, which updates the clear button and, once the rows exist, the fee
 * and the pay state.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseCallback implements e.c.b_2 {
    private SingleFundPurchaseActivity activity;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{17400, 17401});
    }

    private SingleFundPurchaseCallback(SingleFundPurchaseActivity activity) { this.activity = activity; }

    public static e.c.b_2 create(SingleFundPurchaseActivity activity) { return new SingleFundPurchaseCallback(activity); }

    @Override
    public void a(Object succResponse) {
        SingleFundPurchaseActivity.access$2600(activity, (CharSequence) succResponse);
    }
}
