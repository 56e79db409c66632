/*
 * Action bound to the start button of the risk-assess start dialog; when run it clears the stored
 * assessment result and opens the risk assessment page through
 * RiskAssessDialogs.navigateToRiskAccess.
 */
package com.zenbedex.wm.controller.listener;

import com.ali.fixHelper;
import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

final class RiskPageCallback implements Action {
    private BaseActivity page;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17769, 17770});
    }

    private RiskPageCallback(BaseActivity page) {
        this.page = page;
    }

    public static Action create(BaseActivity page) {
        return new RiskPageCallback(page);
    }

    @Override
    public void run() { RiskAssessDialogs.access$700(page); }
}
