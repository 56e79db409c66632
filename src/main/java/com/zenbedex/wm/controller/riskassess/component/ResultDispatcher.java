/*
 * Binds a RiskAssessController to the activity that shows its share dialog. setSession passes it
 * to showShareDialog. accept receives four untyped values, casts them to platform, channel, dialog
 * and item, and forwards them with the stored activity to dispatchResult, which loads and shares
 * the report.
 */
package com.zenbedex.wm.controller.riskassess.component;

import com.zenbedex.social.SharePlatform;
import com.zenbedex.social.ShareChannel;
import com.zenbedex.social.ui.ShareDialog;
import com.zenbedex.social.ui.ShareItem;
import com.zenbedex.wm.controller.activity.BaseActivity;

import com.zenbedex.base.callback.QuadConsumer;

final class ResultDispatcher implements QuadConsumer {
    private RiskAssessController owner;
    private BaseActivity controller;

    private ResultDispatcher(RiskAssessController owner, BaseActivity controller) {
        this.owner = owner;
        this.controller = controller;
    }

    public static QuadConsumer of(RiskAssessController owner, BaseActivity controller) {
        return new ResultDispatcher(owner, controller);
    }

    @Override
    public void accept(Object settings, Object request, Object response, Object item) {
        owner.dispatchResult(controller, (SharePlatform) settings, (ShareChannel) request, (ShareDialog) response, (ShareItem) item);
    }
}
