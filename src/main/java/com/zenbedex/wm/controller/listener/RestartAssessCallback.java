/*
 * Success action built by RiskAssessDialogs.restartRiskAssess: when run it passes its page and
 * callback to finishWithSuccess, which hides the loading view shown there and then runs the
 * callback.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class RestartAssessCallback implements Action {
    private BaseActivity page;
    private Action callback;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17528, 17529});
    }

    private RestartAssessCallback(BaseActivity page, Action callback) {
        this.page = page;
        this.callback = callback;
    }

    public static Action create(BaseActivity page, Action callback) {
        return new RestartAssessCallback(page, callback);
    }

    @Override
    public void run() { RiskAssessDialogs.access$800(page, callback); }
}
