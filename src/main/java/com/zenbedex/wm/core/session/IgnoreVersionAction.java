/*
 * Cancel-button action of the optional upgrade dialog; run saves the version under the same key
 * that the dismiss action writes.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.callback.Action;

/**
 * 忽略升级操作
 */
final class IgnoreVersionAction implements Action {
    private String version;

    private IgnoreVersionAction(String version) {
        this.version = version;
    }

    public static Action create(String version) {
        return new IgnoreVersionAction(version);
    }

    @Override
    public void run() {
        UpgradeManager.saveIgnoredVersion(version);
    }
}
