package com.zenbedex.wm.controller.listener;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * Failure action built by restartRiskAssess. It keeps both the page and the caller's failure
 * callback.
 */
final class RetryAssessCallback implements Action {
    private BaseActivity page;
    private Action callback;

    private RetryAssessCallback(BaseActivity page, Action callback) {
        this.page = page;
        this.callback = callback;
    }

    public static Action create(BaseActivity page, Action callback) {
        return new RetryAssessCallback(page, callback);
    }

    @Override
    public void run() { RiskAssessDialogs.access$900(page, callback); }
}
