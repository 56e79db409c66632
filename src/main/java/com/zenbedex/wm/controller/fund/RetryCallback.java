/*
 * An Action whose run calls onResendClicked on the held activity, so each screen's own override
 * decides what a retry reloads.
 */
package com.zenbedex.wm.controller.fund;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;

final class RetryCallback implements Action {

    private BaseLoadingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7830, 7831});
    }

    private RetryCallback(BaseLoadingActivity activity) {
        this.activity = activity;
    }

    public static Action create(BaseLoadingActivity activity) {

        return new RetryCallback(activity);
    }

    @Override
    public void run() { activity.onResendClicked(); }
}
