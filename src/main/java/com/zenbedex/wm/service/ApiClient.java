/*
 * Holds one shared client per backend as static fields, each built from a single AppDataStore
 * value: app version, locale, system info, user agent, platform or channel. The fields are filled
 * when the class loads, reloadAll replaces every one with a fresh client built from the current
 * values, and each getter returns whatever instance is current at that moment. A caller that keeps
 * a returned client still holds the old one after reloadAll, so fetch through the getter each
 * time.
 */
package com.zenbedex.wm.service;

import com.zenbedex.wm.api.service.SessionRetrofit;
import com.zenbedex.wm.api.service.UserRetrofit;
import com.zenbedex.wm.api.service2.ModelService;
import com.zenbedex.wm.openaccount.ApplicationClient;
import com.zenbedex.wm.questionnaire.api.QuestionnaireService;
import com.zenbedex.wm.core.AppDataStore;

public class ApiClient {
    /**
     * These initializers run at class load and call AppDataStore.getInstance(), so AppDataStore
     * must be usable before ApiClient is first touched; an exception here fails class
     * initialization with ExceptionInInitializerError and later uses of ApiClient fail too.
     * getAppVersion feeds only authService.
     */
    private static SessionRetrofit authService = new SessionRetrofit(AppDataStore.getInstance().getAppVersion());
    private static UserRetrofit sessionService = new UserRetrofit(AppDataStore.getInstance().getLocale());
    /**
     * getSystemInfo feeds accountService, favoriteService, contactService and notifyService.
     */
    private static com.zenbedex.wm.securities.SecuritiesService accountService = new com.zenbedex.wm.securities.SecuritiesService(AppDataStore.getInstance().getSystemInfo());
    private static ApplicationClient statusService = new ApplicationClient(AppDataStore.getInstance().getLocale());
    private static QuestionnaireService profileService = new QuestionnaireService(AppDataStore.getInstance().getLocale());

    /**
     * getUserAgent feeds only cacheService and chatService.
     */
    private static com.zenbedex.wm.api.service2.CmsService cacheService = new com.zenbedex.wm.api.service2.CmsService(AppDataStore.getInstance().getUserAgent());
    private static ModelService favoriteService = new ModelService(AppDataStore.getInstance().getSystemInfo());
    /**
     * Two different PortfolioClient classes are used, from api.service.money here and
     * api.service.portfolio for notifyService; fully qualified names keep them apart.
     */
    private static com.zenbedex.wm.api.service.money.PortfolioClient contactService = new com.zenbedex.wm.api.service.money.PortfolioClient(AppDataStore.getInstance().getSystemInfo());
    private static com.zenbedex.wm.api.service3.MoneyClient messageService = new com.zenbedex.wm.api.service3.MoneyClient(AppDataStore.getInstance().getLocale());
    private static com.zenbedex.wm.api.ConfigService chatService = new com.zenbedex.wm.api.ConfigService(AppDataStore.getInstance().getUserAgent());

    private static com.zenbedex.wm.watchlist.WatchlistService mediaService = new com.zenbedex.wm.watchlist.WatchlistService(AppDataStore.getInstance().getLocale());
    private static com.zenbedex.wm.feedback.api.FeedbackService settingsService = new com.zenbedex.wm.feedback.api.FeedbackService(AppDataStore.getInstance().getLocale());
    private static com.zenbedex.wm.api.service.portfolio.PortfolioClient notifyService = new com.zenbedex.wm.api.service.portfolio.PortfolioClient(AppDataStore.getInstance().getSystemInfo());
    /**
     * storageService and downloadService are the only clients built from platform and channel.
     */
    private static com.zenbedex.wm.applog.OssService storageService = new com.zenbedex.wm.applog.OssService(AppDataStore.getInstance().getPlatform());
    private static com.zenbedex.wm.applog.AppLogService downloadService = new com.zenbedex.wm.applog.AppLogService(AppDataStore.getInstance().getChannel());
    private static com.zenbedex.wm.share.ShareClient trackingService = new com.zenbedex.wm.share.ShareClient(AppDataStore.getInstance().getLocale());

    /**
     * Must list every field above with the same constructor argument; a field left out here keeps
     * the client built at class load.
     */
    public static void reloadAll() {
        // Each client is rebuilt from the value AppDataStore reports now, so call this after the
        // locale or another source value changes.
        authService = new SessionRetrofit(AppDataStore.getInstance().getAppVersion());
        sessionService = new UserRetrofit(AppDataStore.getInstance().getLocale());
        accountService = new com.zenbedex.wm.securities.SecuritiesService(AppDataStore.getInstance().getSystemInfo());
        statusService = new ApplicationClient(AppDataStore.getInstance().getLocale());
        profileService = new QuestionnaireService(AppDataStore.getInstance().getLocale());

        cacheService = new com.zenbedex.wm.api.service2.CmsService(AppDataStore.getInstance().getUserAgent());
        favoriteService = new ModelService(AppDataStore.getInstance().getSystemInfo());
        contactService = new com.zenbedex.wm.api.service.money.PortfolioClient(AppDataStore.getInstance().getSystemInfo());
        messageService = new com.zenbedex.wm.api.service3.MoneyClient(AppDataStore.getInstance().getLocale());
        chatService = new com.zenbedex.wm.api.ConfigService(AppDataStore.getInstance().getUserAgent());

        mediaService = new com.zenbedex.wm.watchlist.WatchlistService(AppDataStore.getInstance().getLocale());
        settingsService = new com.zenbedex.wm.feedback.api.FeedbackService(AppDataStore.getInstance().getLocale());
        notifyService = new com.zenbedex.wm.api.service.portfolio.PortfolioClient(AppDataStore.getInstance().getSystemInfo());
        storageService = new com.zenbedex.wm.applog.OssService(AppDataStore.getInstance().getPlatform());
        downloadService = new com.zenbedex.wm.applog.AppLogService(AppDataStore.getInstance().getChannel());
        trackingService = new com.zenbedex.wm.share.ShareClient(AppDataStore.getInstance().getLocale());
    }

    /**
     * Getters are named after the fields, not the types: getAuthService returns the
     * SessionRetrofit client and getSessionService the UserRetrofit one.
     */
    public static SessionRetrofit getAuthService() {
        return authService;
    }

    public static UserRetrofit getSessionService() {
        return sessionService;
    }

    public static com.zenbedex.wm.securities.SecuritiesService getAccountService() {
        return accountService;
    }

    public static ApplicationClient getStatusService() {
        return statusService;
    }

    public static QuestionnaireService getProfileService() {
        return profileService;
    }

    public static com.zenbedex.wm.api.service2.CmsService getCacheService() {
        return cacheService;
    }

    public static ModelService getFavoriteService() {
        return favoriteService;
    }

    /**
     * Returns the api.service.money PortfolioClient.
     */
    public static com.zenbedex.wm.api.service.money.PortfolioClient getContactService() {
        return contactService;
    }

    public static com.zenbedex.wm.api.service3.MoneyClient getMessageService() {
        return messageService;
    }

    public static com.zenbedex.wm.api.ConfigService getChatService() {
        return chatService;
    }

    public static com.zenbedex.wm.watchlist.WatchlistService getMediaService() {
        return mediaService;
    }

    public static com.zenbedex.wm.feedback.api.FeedbackService getSettingsService() {
        return settingsService;
    }

    /**
     * Returns the api.service.portfolio PortfolioClient, not the one from getContactService.
     */
    public static com.zenbedex.wm.api.service.portfolio.PortfolioClient getNotifyService() {
        return notifyService;
    }

    public static com.zenbedex.wm.applog.OssService getStorageService() {
        return storageService;
    }

    public static com.zenbedex.wm.applog.AppLogService getDownloadService() {
        return downloadService;
    }

    public static com.zenbedex.wm.share.ShareClient getTrackingService() {
        return trackingService;
    }
}
