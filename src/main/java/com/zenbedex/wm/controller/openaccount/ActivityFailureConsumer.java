/*
 * Implements e_2 so that each accepted value, cast to com.jockeyjs.support.b_2, is sent to the
 * activity's openAccountSetup.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

final class ActivityFailureConsumer implements e_2 {
    private AccountBridgeActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16614, 16615});
    }

    private ActivityFailureConsumer(AccountBridgeActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(AccountBridgeActivity activity) {
        return new ActivityFailureConsumer(activity);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) {
        // No guard precedes the cast, so a value of another type throws ClassCastException before
        // openAccountSetup runs; null is passed through.
        activity.openAccountSetup((com.jockeyjs.support.b_2) value);
    }
}
