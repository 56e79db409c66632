/*
 * Runs access-point probes: schedulePeriodicProbe fires ApProbeTask every minute, and
 * probeAccessPoint sends requests only once the interval has passed since AppDataStore's last
 * update. The response goes through ApTestReporter to showProbeResult, which stores valid data and
 * may toast the timing. Errors go through SilentErrorHandler to reportProbeError, which only logs.
 */
package com.zenbedex.wm.core.session;

import android.widget.Toast;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.account.AccountApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 接入点探测调度器
 */
public class ApTestScheduler {

    /**
     * 单次探测：超过探测间隔则发起探测
     */
    public static void probeAccessPoint() {
        // 默认探测间隔 30 分钟
        long tickTime = 30 * 60 * 1000;
        // 调试开关打开时间隔为 1 分钟
        if (PreferenceUtil.getFlag("debugAppApInterval", false)) {
            tickTime = 60 * 1000;
        }
        // Probing proceeds only once tickTime has passed since the access points were last
        // stored: 1,800,000 ms by default, or 60,000 with the debug flag on.
        if (System.currentTimeMillis() - AppDataStore.getInstance().getLastUpdated() < tickTime) {
            return;
        }
        // 调试用
        long currentTimeMillis = System.currentTimeMillis();
        boolean isDebugAppApToast = PreferenceUtil.getFlag("debugAppApToast", false);
        b.a.s<AppInfoResponse> appInfoService = buildServerSource();
        // Responses go to the reporter and errors only to SilentErrorHandler, so a failed probe
        // never reaches the user.
        appInfoService.a(ApTestReporter.create(isDebugAppApToast, currentTimeMillis), SilentErrorHandler.getInstance());
    }

    /**
     * The stored device id picks the hosts. The four known values query two, one, one and two
     * hosts, and any other value queries three; where there are several hosts they are passed
     * together to b.a.l.a before d(). A null id makes the String switch throw
     * NullPointerException.
     */
    public static b.a.s<AppInfoResponse> buildServerSource() {
        String deviceId = AppDataStore.getInstance().getDeviceId();

        b.a.s<AppInfoResponse> appInfoService;

        switch (deviceId) {
            case "sso.lab.example":
                b.a.l<AppInfoResponse> devServiceAll = b.a.l.a(AccountApi.getAccountInfoById("http://cms.lab.example"), AccountApi.getAccountInfoById("http://cms.lab.example:7051"));
                appInfoService = devServiceAll.d();
                break;

            case "sso-stage.corp.example":
                // 预发
                appInfoService = AccountApi.getAccountInfoById("https://cms-stage.corp.example").d();
                break;

            case "sso-qa.corp.example":
                // 测试
                appInfoService = AccountApi.getAccountInfoById("https://cms-qa.corp.example").d();
                break;

            case "sso-qa2.corp.example":
                // 测试
                b.a.l<AppInfoResponse> qaServiceAll = b.a.l.a(AccountApi.getAccountInfoById("https://cms-qa2.corp.example"), AccountApi.getAccountInfoById("https://cms-qa3.corp.example"));
                appInfoService = qaServiceAll.d();
                break;

            default:
                appInfoService = b.a.l.a(AccountApi.getAccountInfoById("https://sz-cms.corp.example"),
                        AccountApi.getAccountInfoById("https://hk-cms.corp.example"),
                        AccountApi.getAccountInfoById("https://sh-cms.corp.example")).d();
                break;
        }

        return appInfoService;
    }

    static void reportProbeError(Throwable error) throws Exception {
        LogReporter.reportRun("接入点探测失败");
        LogFacade.logError(error, "接入点探测失败");
    }

    static void showProbeResult(boolean isDebugAppApToast, long currentTimeMillis, AppInfoResponse appInfoResponse) throws Exception {
        // An answer whose code fails StringUtil.isZeroString, or that carries no data, is dropped:
        // nothing is stored and no toast shows.
        if (!StringUtil.isZeroString(appInfoResponse.getCode()) || appInfoResponse.getData() == null) {
            return;
        }

        AppDataStore.getInstance().setData(appInfoResponse.getData());

        if (isDebugAppApToast) {
            // Example: a probe started at 1,000 and answered at 1,250 gives 250, shown after the
            // data's name with an ms suffix.
            long totalCost = System.currentTimeMillis() - currentTimeMillis;
            String resultInfo = String.format(Locale.getDefault(), "%s接入点时间：%dms", appInfoResponse.getData().getName(), totalCost);
            Toast.makeText(WMApplication.getAppContext(), resultInfo, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 每分钟调度一次接入点探测
     */
    public static void schedulePeriodicProbe() {
        // With a one-minute period, a tick that comes before the interval in probeAccessPoint has
        // elapsed returns at once; with the debug interval flag on, both are one minute.
        b.a.h.a_2.c().a().a(ApProbeTask.getInstance(), 0, 1, TimeUnit.MINUTES);
    }
}
