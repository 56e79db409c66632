/*
 * Forwards each click on CashRecordActivity's toolbar hint, through access$2600, to the activity
 * it was created for, which then shows the move-money dialog.
 */
package com.zenbedex.wm.controller.main.activity.mine;

import com.ali.fixHelper;

import e.c.b_2;

final class CashRecordConsumer implements b_2 {
    static {
        fixHelper.fixfunc(new int[]{8335, 8336});
    }

    private CashRecordActivity activity;

    private CashRecordConsumer(CashRecordActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(CashRecordActivity activity) {
        return new CashRecordConsumer(activity);
    }

    @Override
    public void a(Object obj) {
        // The click value is cast to Void; it carries no data.
        CashRecordActivity.access$2600(activity, (Void) obj);
    }
}
