/*
 * Dismiss callback of the optional upgrade dialog; run writes its version to the key that
 * dispatchUpgradeInfo checks before prompting.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;

/**
 * 记住该版本，不再提示升级
 */
final class DismissUpgradeAction implements Action {
    private String version;

    private DismissUpgradeAction(String version) {
        this.version = version;
    }

    public static Action create(String version) {
        return new DismissUpgradeAction(version);
    }

    @Override
    public void run() {
        UpgradeManager.saveDismissedVersion(version);
    }
}
