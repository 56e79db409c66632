/*
 * Adapts an ActivateAccountActivity to the Action callback type, so running the action calls the
 * activity's onResendClicked.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountAction implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16690, 16691});
    }

    private ActivateAccountAction(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new wrapper. The activity is not checked, so a null one fails only when
     * run is called.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountAction(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.onResendClicked(); }
}
