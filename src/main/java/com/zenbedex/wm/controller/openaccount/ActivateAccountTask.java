/*
 * Makes the activity's showError available as an Action, so the error display can be passed along
 * and run later.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountTask implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16207, 16208});
    }

    private ActivateAccountTask(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Pairs with the private constructor as the only way to build this class; each call yields a
     * separate action bound to the given activity.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountTask(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.showError(); }
}
