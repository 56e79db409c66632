/*
 * Wraps the activity's checkActivation as an Action, letting a caller trigger the check by running
 * it.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountStep implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16170, 16171});
    }

    private ActivateAccountStep(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Every call returns a new instance tied to the given activity. Nothing is cached, and the
     * activity is not null-checked.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountStep(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.checkActivation(); }
}
