/*
 * Action bound to one BaseActivity whose run clears the user's data and broadcasts a logout;
 * handleCode attaches it to the cancel button of the session-invalid dialog.
 */
package com.zenbedex.wm.controller.activity;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class ActivityCallbackAlt implements Action {
    private BaseActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7809, 7810});
    }

    private ActivityCallbackAlt(BaseActivity activity) {
        this.activity = activity;
    }

    public static Action create(BaseActivity activity) {

        return new ActivityCallbackAlt(activity);
    }

    @Override
    public void run() {
        BaseActivity.access$500(activity);
    }
}
