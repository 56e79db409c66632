package com.zenbedex.wm.api;

import com.zenbedex.wm.api.fund.FundClient;
import com.zenbedex.wm.api.service3.MoneyClient;
import com.zenbedex.wm.applog.AppLogService;
import com.zenbedex.wm.applog.OssService;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.feedback.api.FeedbackService;
import com.zenbedex.wm.openaccount.ApplicationClient;
import com.zenbedex.wm.questionnaire.api.QuestionnaireService;
import com.zenbedex.wm.share.ShareClient;
import com.zenbedex.wm.watchlist.WatchlistService;

/**
 * The API hub under the names the feature code uses. The clients themselves are the ones
 * com.zenbedex.wm.service.ApiClient holds (its getters are inherited here), so both names always
 * hand out the same instances; only the fund client is kept here.
 */
public class ApiClient extends com.zenbedex.wm.service.ApiClient {

    private static FundClient fundClient = new FundClient(AppDataStore.getInstance().getSystemInfo());

    /**
     * Rebuilds every client, those of the base hub included, from the current AppDataStore hosts.
     */
    public static void reloadAll() {
        com.zenbedex.wm.service.ApiClient.reloadAll();
        fundClient = new FundClient(AppDataStore.getInstance().getSystemInfo());
    }

    /**
     * App config and upgrade information, on the cms host.
     */
    public static ConfigService getConfigClient() {
        return getChatService();
    }

    /**
     * Portfolio, holdings, performance and order queries, on the wmapi host.
     */
    public static com.zenbedex.wm.api.service.money.PortfolioClient getAccountClient() {
        return getContactService();
    }

    /**
     * Money transfer and FX history, on the uc host.
     */
    public static MoneyClient getDataClient() {
        return getMessageService();
    }

    /**
     * Trade checks, cash balances, reports and password checks, on the wmapi host.
     */
    public static com.zenbedex.wm.api.service.portfolio.PortfolioClient getTradeApi() {
        return getNotifyService();
    }

    public static ShareClient getShareApi() {
        return getTrackingService();
    }

    public static FundClient getFundClient() {
        return fundClient;
    }

    public static WatchlistService getFavoriteClient() {
        return getMediaService();
    }

    public static FeedbackService getFeedbackApi() {
        return getSettingsService();
    }

    public static QuestionnaireService getProfileApi() {
        return getProfileService();
    }

    public static ApplicationClient getOpenAccountClient() {
        return getStatusService();
    }

    public static AppLogService getAppLogClient() {
        return getDownloadService();
    }

    public static OssService getUploadClient() {
        return getStorageService();
    }
}
