/*
 * Right-button action of the optional upgrade dialog. It holds the activity and the upgrade URL
 * and, on run, opens the URL in a browser through UpgradeManager; it records no version itself.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;
import com.zenbedex.wm.controller.activity.BaseActivity;

/**
 * 跳转升级操作
 */
final class GoToUpgradeAction implements Action {
    private BaseActivity controller;
    private String url;

    private GoToUpgradeAction(BaseActivity controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    public static Action create(BaseActivity controller, String url) {
        return new GoToUpgradeAction(controller, url);
    }

    @Override
    public void run() {
        UpgradeManager.openUpgradeUrl(controller, url);
    }
}
