/*
 * Wraps one JockeyActivity in an accept callback that sends each received value to the activity's
 * handlePay.
 */
package com.zenbedex.wm.controller.bridge;

import com.ali.fixHelper;

final class ActivityPaymentConsumer implements b.a.d.e_2 {
    private JockeyActivity activity;

    static {
        // Registers the native methods of this class with the fix helper
        fixHelper.fixfunc(new int[]{831, 832});
    }

    private ActivityPaymentConsumer(JockeyActivity activity) {
        this.activity = activity;
    }

    public static b.a.d.e_2 create(JockeyActivity activity) {
        return new ActivityPaymentConsumer(activity);
    }

    /**
     * The cast to com.jockeyjs.support.b_2 happens before the call, so a value of the wrong type
     * fails here and never reaches handlePay.
     */
    @Override
    public void accept(Object value) throws Exception { activity.handlePay((com.jockeyjs.support.b_2) value); }
}
