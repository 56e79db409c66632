/*
 * Turns the activity's onActivateSuccess into an Action that a caller can hold and run later.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountCompletion implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16333, 16334});
    }

    private ActivateAccountCompletion(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * No instance is cached or shared: each call wraps the activity anew, and a null activity
     * surfaces as a NullPointerException inside run.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountCompletion(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.onActivateSuccess(); }
}
