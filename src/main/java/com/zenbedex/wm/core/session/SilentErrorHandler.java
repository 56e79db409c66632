/*
 * Error consumer for every access-point probe; passes the throwable to
 * ApTestScheduler.reportProbeError, which reports and logs it without any toast or dialog.
 */
package com.zenbedex.wm.core.session;

/**
 * 用户无感知的错误处理：每次探测请求产生的异常
 */
final class SilentErrorHandler implements b.a.d.e_2<Throwable> {
    private static SilentErrorHandler INSTANCE = new SilentErrorHandler();

    private SilentErrorHandler() {

    }

    public static b.a.d.e_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ApTestScheduler.reportProbeError(throwable);
    }
}
