/*
 * Action bound to one BaseActivity whose run opens the login screen; handleCode attaches it to the
 * re-login button of the session-invalid dialog.
 */
package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityCallback implements Action {
    private BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7797, 7798});
    }

    private ActivityCallback(BaseActivity activity) {
        this.activity = activity;
    }

    public static Action create(BaseActivity activity) {

        return new ActivityCallback(activity);
    }

    @Override
    public void run() {
        BaseActivity.access$400(activity);
    }
}
