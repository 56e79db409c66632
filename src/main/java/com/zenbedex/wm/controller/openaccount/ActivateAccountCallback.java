/*
 * Adapts an ActivateAccountActivity to the Action callback type; running it calls onNextClicked on
 * that activity.
 */
package com.zenbedex.wm.controller.openaccount;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivateAccountCallback implements Action {
    private ActivateAccountActivity activity;

    static {
        // registers the native method bodies of this class
        fixHelper.fixfunc(new int[]{16088, 16089});
    }

    private ActivateAccountCallback(ActivateAccountActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way in. Every call returns a fresh
     * instance holding the given activity.
     */
    public static Action create(ActivateAccountActivity activity) {
        return new ActivateAccountCallback(activity);
    }

    @Override // com.zenbedex.base.callback.Action
    public void run() { activity.onNextClicked(); }
}
