/*
 * Implements e_2 by forwarding each accepted value, cast to ScanActivityResult, to the activity's
 * handleAccountResult together with a b_2 fixed at creation.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import b.a.d.e_2;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

final class ActivityJockeyListener implements e_2 {
    private AccountBridgeActivity activity;
    /**
     * Set once in the constructor and passed unchanged on every accept call.
     */
    private b_2 support;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16831, 16832});
    }

    private ActivityJockeyListener(AccountBridgeActivity activity, b_2 support) {
        this.activity = activity;
        this.support = support;
    }

    public static e_2 create(AccountBridgeActivity activity, b_2 support) {
        return new ActivityJockeyListener(activity, support);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) throws Exception {
        // The b_2 goes first and the result second, matching handleAccountResult's parameter
        // order; a wrong value type throws ClassCastException.
        activity.handleAccountResult(support, (ScanActivityResult) value);
    }
}
