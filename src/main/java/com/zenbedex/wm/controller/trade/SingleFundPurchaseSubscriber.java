/*
 * Subscriber for the amount field's focus changes. Each event is cast to Boolean and passed to
 * SingleFundPurchaseActivity, which shows the clear button only while the field is focused and
 * holds text.
 */
package com.zenbedex.wm.controller.trade;

import com.ali.fixHelper;

final class SingleFundPurchaseSubscriber implements e.c.b_2 {
    private SingleFundPurchaseActivity activity;

    // Registers this class's methods with the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{17442, 17443});
    }

    private SingleFundPurchaseSubscriber(SingleFundPurchaseActivity activity) {this.activity = activity;}

    public static e.c.b_2 create(SingleFundPurchaseActivity activity) {return new SingleFundPurchaseSubscriber(activity); }

    @Override
    public void a(Object exceptionMsg) {
        SingleFundPurchaseActivity.access$2700(activity, (Boolean) exceptionMsg);
    }
}
