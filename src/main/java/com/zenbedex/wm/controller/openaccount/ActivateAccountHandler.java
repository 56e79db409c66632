/*
 * Adapts the activity's onActivateFailure to the Action type, so a failure path can be supplied as
 * an action to run.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountHandler implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16116, 16117});
    }

    private ActivateAccountHandler(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Creates a fresh handler per call. The stored activity is used only when run is invoked, so a
     * null argument fails there rather than here.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountHandler(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.onActivateFailure(); }
}
