/*
 * Button action of the mandatory upgrade dialog; run opens the held URL through
 * UpgradeManager.openDownloadPage, which uses the same openBrowser as the optional dialog's
 * button. It records no version, and level 3 never checks one.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 单一按钮方式的升级操作
 */
final class GoToUpgradeSingleAction implements Action {
    private BaseActivity controller;
    private String url;
    private GoToUpgradeSingleAction(BaseActivity controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    public static Action create(BaseActivity controller, String url) {
        return new GoToUpgradeSingleAction(controller ,url);
    }

    @Override
    public void run() {
        UpgradeManager.openDownloadPage(controller, url);
    }
}
