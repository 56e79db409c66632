package com.zenbedex.wm.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.controller.riskassess.RiskAssessActivity;

/**
 * Opens the app's shared destinations: an H5 page in the JS bridge, and the risk assessment.
 */
public enum Navigator {
    INSTANCE;

    /**
     * Opens the page in the JS bridge screen.
     */
    public void naviToH5(Context context, String url) {
        start(context, AccountBridgeActivity.newIntent(context, url));
    }

    /**
     * Opens the page in the JS bridge screen, which lands on the given tab when it is done.
     */
    public void naviToH5WithJumpParams(Context context, String url, JumpParams jumpParams) {
        start(context, AccountBridgeActivity.newIntent(context, url, jumpParams));
    }

    public void naviToRiskAccess(BaseActivity page) {
        page.startActivity(RiskAssessActivity.newIntent(page));
    }

    // outside an activity the screen needs a task of its own
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
