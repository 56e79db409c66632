/*
 * Builds three request streams for app info, configuration and upgrade data. Each method gets a
 * service from its client, calls one fetch method, then applies the same two b.a calls in the same
 * order before returning the stream.
 */
package com.zenbedex.wm.account;

import b.a.l;
import b.a.s;

import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.AppInfoService;
import com.zenbedex.wm.api.model.AppInfoResponse;
import com.zenbedex.wm.api.model.ConfigResponse;
import com.zenbedex.wm.api.model.UpgradeResponse;
import com.zenbedex.wm.core.config.Config;

public class AccountApi {

    public static l<AppInfoResponse> getAccountInfoById(String app) {
        return new AppInfoService(app)
                .getAppInfoApi()
                .fetchAppInfo()
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static l<ConfigResponse> getAccountInfo() {
        return ApiClient.getConfigClient()
                .getConfigApi()
                .fetchConfig()
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    public static s<UpgradeResponse> getAccountSummary() {
        return ApiClient.getConfigClient()
                .getConfigApi()
                .fetchUpgrade(Config.getInstance().getVersion())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }
}
