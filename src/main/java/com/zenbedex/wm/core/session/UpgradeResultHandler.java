/*
 * Success consumer for checkUpgrade. It keeps the activity given at creation and passes it with
 * each upgrade response to UpgradeManager.handleUpgradeInfo, and any dialog shown then uses that
 * activity as its host.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.wm.api.model.UpgradeResponse;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 正常的升级信息的显示入口
 */
final class UpgradeResultHandler implements b.a.d.e_2<UpgradeResponse> {
    private BaseActivity controller;

    private UpgradeResultHandler(BaseActivity controller) {
        this.controller = controller;
    }

    public static b.a.d.e_2<UpgradeResponse> create(BaseActivity activity) {
        return new UpgradeResultHandler(activity);
    }

    @Override
    public void accept(UpgradeResponse upgradeResponse) throws Exception {
        UpgradeManager.handleUpgradeInfo(controller, upgradeResponse);
    }
}
