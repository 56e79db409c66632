/*
 * Implements b_2 so that a value arriving at a is cast to Void and handed to the activity's
 * onCodeVerified.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import e.c.b_2;

final class ActivateAccountListener implements b_2 {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16730, 16731});
    }

    private ActivateAccountListener(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(ActivateAccountActivity activity) {
        return new ActivateAccountListener(activity);
    }

    /**
     * Only null survives the Void cast; a non-null value throws ClassCastException and
     * onCodeVerified is not called.
     */
    @Override // e.c.b_2
    public void a(Object value) { activity.onCodeVerified((Void) value); }
}
