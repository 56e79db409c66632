/*
 * Error consumer for checkUpgrade; passes the failure to UpgradeManager.reportUpgradeError, which
 * reports it through LogReporter.reportCrash and logs it, showing nothing to the user.
 */
package com.zenbedex.wm.core.session;

/**
 * 无感知的升级信息获取异常处理
 */
final class UpgradeErrorHandler implements b.a.d.e_2<Throwable> {
    private static UpgradeErrorHandler INSTANCE = new UpgradeErrorHandler();

    private UpgradeErrorHandler() {
    }

    public static b.a.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        UpgradeManager.reportUpgradeError(throwable);
    }
}
