/*
 * Checks the trade-password status for secondary-region accounts and shows the dialogs the caller
 * enables. status is a bit mask: bit 0 enables the locked dialog for server value 2, and bit 1
 * enables the reset dialog for value 3. Both values are reported as statistics even when their bit
 * is clear.
 */
package com.zenbedex.wm.controller.account.core;

import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.wrapper.logging.LogReporter;

public class PasswordStatusHandler {

    public static b.a.b.b_2 observeStatus(BaseActivity activity, int status) {
        // Outside the secondary region no request is made, and a handle whose dispose does nothing
        // is returned, so callers can dispose the result either way.
        if (!AccountRegion.getInstance().isSecondary()) {
            return new b.a.b.b_2() {
                @Override
                public void dispose() { }

                @Override
                public boolean isDisposed() {
                    return false;
                }
            };
        }
        return TradePwdService.getTradePwdStatus()
                .a(tradePwdStatus -> handleStatus(status, activity, tradePwdStatus),
                        throwable -> {});
    }

    private static void handleStatus(int status, BaseActivity activity, Integer integer) throws Exception {
        switch (integer) {
            case 3:
                LogReporter.reportStatistics("密码已重置");
                if (getBit(status, 1) == 1) {
                    AccountDialogs.showTradePasswordResetDialog(activity, null, null);
                }
                break;
            case 2:
                LogReporter.reportStatistics("密码已被锁定");
                if (getBit(status, 0) == 1) {
                    AccountDialogs.showLockedDialog(activity, null, null, null);
                }
                break;
        }
    }

    /**
     * Example: status 2 (binary 10) gives bit 0 = 0 and bit 1 = 1, so only the reset dialog is
     * enabled.
     */
    private static int getBit(int status, int i) {
        return (status >> i) & 1;
    }
}
