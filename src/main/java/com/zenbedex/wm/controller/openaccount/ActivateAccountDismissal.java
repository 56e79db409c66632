/*
 * Packs the activity's hideLoading into an Action, so a caller can hide the loading state by
 * running the action without holding the activity itself.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountDismissal implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16370, 16371});
    }

    private ActivateAccountDismissal(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a new wrapper on every call; the activity reference is kept as given, with no null
     * check.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountDismissal(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.hideLoading(); }
}
