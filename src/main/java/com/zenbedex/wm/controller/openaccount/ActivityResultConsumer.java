package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import b.a.d.e_2;

/**
 * ActivityErrorConsumer and ActivityFailureConsumer are built the same way around one activity.
 * The registered ids are what set them apart.
 */
final class ActivityResultConsumer implements e_2 {
    private AccountBridgeActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{17132, 17133});
    }

    private ActivityResultConsumer(AccountBridgeActivity activity) {
        this.activity = activity;
    }

    public static e_2 create(AccountBridgeActivity activity) {
        return new ActivityResultConsumer(activity);
    }

    @Override // b.a.d.e_2
    public void accept(Object value) {
        activity.openBankCardScan((com.jockeyjs.support.b_2) value);
    }
}
