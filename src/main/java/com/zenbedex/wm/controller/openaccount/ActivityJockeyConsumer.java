/*
 * Implements e_2 by combining a b_2 captured at creation with each accepted value, cast to
 * ScanActivityResult, and passing both to the activity's handleBankCardResult.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.jockeyjs.support.b_2;
import b.a.d.e_2;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

final class ActivityJockeyConsumer implements e_2 {
    private AccountBridgeActivity activity;
    /**
     * Fixed when the consumer is built, so every accepted value is paired with this same object.
     */
    private b_2 support;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16880, 16881});
    }

    private ActivityJockeyConsumer(AccountBridgeActivity activity, b_2 support) {
        this.activity = activity;
        this.support = support;
    }

    public static e_2 create(AccountBridgeActivity activity, b_2 support) {
        return new ActivityJockeyConsumer(activity, support);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) throws Exception {
        // A value that is not a ScanActivityResult throws ClassCastException here, and accept lets
        // it propagate.
        activity.handleBankCardResult(support, (ScanActivityResult) value);
    }
}
