/*
 * Implements b_2 by passing each value given to a on to the activity's onSmsSent as a Void.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import e.c.b_2;

final class ActivateAccountConsumer implements b_2 {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16778, 16779});
    }

    private ActivateAccountConsumer(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(ActivateAccountActivity activity) {
        return new ActivateAccountConsumer(activity);
    }

    /**
     * Void has no instances, so only null gets through the cast; any other value throws
     * ClassCastException before onSmsSent is reached.
     */
    @Override // e.c.b_2
    public void a(Object value) { activity.onSmsSent((Void) value); }
}
