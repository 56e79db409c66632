/*
 * Receives the access-point probe response and passes it to ApTestScheduler.showProbeResult,
 * together with the debug-toast flag and the start time captured when the probe was sent.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.wm.api.model.AppInfoResponse;

/**
 * 接入点探测结果处理
 */
final class ApTestReporter implements b.a.d.e_2<AppInfoResponse> {
    private boolean isDebugAppApToast;
    /**
     * Wall-clock time read just before the probe was subscribed; showProbeResult subtracts it from
     * the time the answer arrives.
     */
    private long currentTimeMillis;

    private ApTestReporter(boolean isDebugAppApToast, long currentTimeMillis) {
        this.isDebugAppApToast = isDebugAppApToast;
        this.currentTimeMillis = currentTimeMillis;
    }

    public static b.a.d.e_2<AppInfoResponse> create(boolean isDebugAppApToast, long currentTimeMillis) {
        return new ApTestReporter(isDebugAppApToast, currentTimeMillis);
    }

    @Override
    public void accept(AppInfoResponse appInfoResponse) throws Exception {
        ApTestScheduler.showProbeResult(isDebugAppApToast, currentTimeMillis, appInfoResponse);
    }
}
