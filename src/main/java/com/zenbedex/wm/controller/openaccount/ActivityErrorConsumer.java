/*
 * Implements e_2 by casting each accepted value to com.jockeyjs.support.b_2 and passing it to the
 * activity's openFaceScan.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class ActivityErrorConsumer implements e_2 {
    private AccountBridgeActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{17059, 17060});
    }

    private ActivityErrorConsumer(AccountBridgeActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(AccountBridgeActivity activity) {
        return new ActivityErrorConsumer(activity);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) {
        // A value of any other type throws ClassCastException here. Null passes the cast and
        // reaches openFaceScan as null.
        activity.openFaceScan((com.jockeyjs.support.b_2) value);
    }
}
