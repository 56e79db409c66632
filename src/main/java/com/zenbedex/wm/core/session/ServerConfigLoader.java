/*
 * Fetches the server configuration, copies it into the AppConfig singleton and persists it as
 * JSON. Three entry points share the static loadState: ensureStarted fetches only from state 0,
 * loadServerConfig returns a Boolean chain and starts nothing while the state is 1, and
 * forceServerConfigSync always sends a request and sets 3. Each answer or error returns through a
 * small handler class to a method here that saves valid data and sets 2, or sets 0 so a later call
 * tries again.
 */
package com.zenbedex.wm.core.session;

import com.zenbedex.base.util.StringUtil;
import com.zenbedex.wm.api.model.ConfigResponse;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.account.AccountApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.logging.LogReporter;
import com.zenbedex.wm.wrapper.util.ErrorHandler;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import b.a.l;

/**
 * 调度服务端配置信息
 */
public class ServerConfigLoader {
    /**
     * 加载状态：0 未加载或失败，1 请求中，2 已保存，3 已发起强制同步
     */
    private static int loadState = 0;

    /**
     * 尚未加载时发起服务端配置信息获取
     */
    public static void ensureStarted() {
        // States 1, 2 and 3 all return here, so once a config is saved this never fetches again;
        // only a return to 0 reopens it.
        if (loadState != 0) {
            return;
        }

        startServerConfigFetch();
    }

    /**
     * 保存服务端配置信息
     *
     * @param configData 服务端返回的配置信息
     */
    private static void saveServerConfig(ConfigResponse.ConfigData configData) {
        AppConfig appConfig = AppConfig.getInstance();

        // Each group is copied only when present. An absent group leaves AppConfig's earlier
        // values in place, and the whole AppConfig, those earlier values included, is serialized
        // at the end.
        if (configData.getUrls() != null) {
            appConfig.getUrlConfig()
                    .setTradeAgreement(configData.getUrls().getTradeAgreement())
                    .setPrivacy(configData.getUrls().getPrivacy())
                    .setServiceAgreement(configData.getUrls().getServiceAgreement())
                    .setArticleUrl(configData.getUrls().getArticleUrl())
                    .setMoneyInUrl(configData.getUrls().getMoneyInUrl())
                    .setMoneyOutUrl(configData.getUrls().getMoneyOutUrl())
                    .setHomeHelpUrl(configData.getUrls().getHomeHelpUrl())
                    .setIOSRankUrl(configData.getUrls().getIOSRankUrl())
                    .setAndroidRankUrl(configData.getUrls().getAndroidRankUrl())
                    .setFxUrl(configData.getUrls().getFxUrl())
                    .setOpenAccountAgreement(configData.getUrls().getOpenAccountAgreement())
                    .setOpenAccountUrl(configData.getUrls().getOpenAccountUrl());
        } else {
            LogFacade.trace("ServerConfig Urls is null");
        }

        if (configData.getResearchTabs() != null) {
            appConfig.getResearchTabConfig().setTabs(configData.getResearchTabs().getTabs());
        } else {
            LogFacade.trace("ServerConfig ResearchTabs is null");
        }

        if (configData.getTels() != null) {
            appConfig.getTelConfig()
                    .setHongKong(configData.getTels().getHongKong())
                    .setMainLand(configData.getTels().getMainLand());
        } else {
            LogFacade.trace("ServerConfig Tels is null");
        }

        if (configData.getAgreement() != null) {
            appConfig
                    .getAgreementConfig()
                    .setPlatformTermsUrl(configData.getAgreement().getPlatformTermsUrl())
                    .setServicePrivacyUrl(configData.getAgreement().getServicePrivacyUrl());
        }

        PreferenceUtil.putSecureString("serverConfigV2", JsonUtils.toJson(appConfig));
    }

    /**
     * 同步服务端配置信息到本地
     *
     * @return RxJava操作链(状态:是否成功读取到服务端配置)
     */
    public static l<Boolean> loadServerConfig() {
        // While a load is in flight, a second call starts no request and gets true at once, before
        // the first load's outcome is known; states 0, 2 and 3 start a new request.
        if (loadState == 1) {
            return l.b(true);
        }
        loadState = 1;

        // ServerConfigMapper turns the response into the Boolean result,
        // ServerConfigFallbackMapper turns an error into false, and EmptyServerConfigCallable
        // supplies the third argument, also false.
        final l<ConfigResponse> accountInfoService = l.from(AccountApi.getAccountInfo().doOnDispose(ServerConfigLoader::onLoadDisposed));
        return accountInfoService
                .a(ServerConfigMapper.getInstance(), ServerConfigFallbackMapper.getInstance(), EmptyServerConfigCallable.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * A load given up before its answer (its screen closed) is no longer under way, so the next
     * call loads again.
     */
    private static void onLoadDisposed() {
        if (loadState == 1) {
            loadState = 0;
        }
    }

    public static void forceServerConfigSync() {
        // The state is set without checking for a load in flight. State 3 makes
        // applyServerConfigResponse and loadServerConfigFromResponse ignore answers from the other
        // paths, but a loadServerConfig call made meanwhile sets 1 again.
        loadState = 3;
        final l<ConfigResponse> accountInfoService = AccountApi.getAccountInfo();
        accountInfoService.a(ServerConfigDoneHandler.getInstance(), ServerConfigDoneErrorHandler.getInstance());
    }

    private static void startServerConfigFetch() {
        loadState = 1;

        final l<ConfigResponse> accountInfoService = AccountApi.getAccountInfo();
        accountInfoService.a(ServerConfigRetryHandler.getInstance(), ServerConfigRetryErrorHandler.getInstance());
    }

    static void applyServerConfigResponse(ConfigResponse configResponse) throws Exception {
        // State 3 means a forced sync is running; this answer is dropped and the state is left for
        // that sync's handlers.
        if (loadState == 3 ) {
            return;
        }

        if (!StringUtil.isZeroString(configResponse.getCode()) || configResponse.getData() == null) {
            loadState = 0;
            return;
        }

        saveServerConfig(configResponse.getData());
        loadState = 2;
    }

    static void handleServerConfigFetchError(Throwable throwable) throws Exception {
        LogReporter.reportRun("更新App配置失败");
        ErrorHandler.logError(throwable);
        loadState = 0;
    }

    static void applyServerConfigOnLoad(ConfigResponse configResponse) throws Exception {
        if (!StringUtil.isZeroString(configResponse.getCode()) || configResponse.getData() == null) {
            loadState = 0;
            return;
        }

        saveServerConfig(configResponse.getData());
        loadState = 2;
    }

    static void handleServerConfigLoadError(Throwable throwable) throws Exception {
        ErrorHandler.logError(throwable);
        loadState = 0;
    }

    static b.a.o<Boolean> loadServerConfigFromResponse(ConfigResponse configResponse) throws Exception {
        // Example: in state 1 a valid answer is saved, the state becomes 2 and the result is true.
        // In state 3 the same answer is not saved, the state stays 3 and the result is false.
        if (loadState != 3 && StringUtil.isZeroString(configResponse.getCode()) && configResponse.getData() != null) {
            saveServerConfig(configResponse.getData());
            loadState = 2;
            return l.b(true);
        }
        // Only a load started by this path (state 1) is reset; a forced sync's state 3 is kept.
        if (loadState == 1) {
            loadState = 0;
        }
        return l.b(false);
    }

    static b.a.o<Boolean> loadServerConfigOnError(Throwable throwable) throws Exception {
        // Resets from any state, including a state 3 set by a forced sync that is still in flight.
        loadState = 0;
        return l.b(false);
    }
}
