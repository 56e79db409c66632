/*
 * On creation, records itself as the static instance and builds the service, preferences and
 * cookie components in ComponentHolder. In the main process it then sets up strict mode (debug
 * only), logging on an io thread, the crash handler, the RxJava error handler and sharing, and
 * finally registers push. The static preference getters read from ComponentHolder, so they work
 * only after initComponents has run. clearUserData wipes per-user memory, stored keys, cookies and
 * favorites.
 */
package com.zenbedex.wm.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.zenbedex.base.BaseApplication;
import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.social.ShareHelper;
import com.zenbedex.wm.controller.feature.favorite.helper.FavoriteActions;
import com.zenbedex.wm.core.push.PushRegistrar;
import com.zenbedex.wm.core.session.ComponentHolder;
import com.zenbedex.wm.core.session.CrashHandler;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.data.api.sync.manager.ServiceSync;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.network.CookieManagerHolder;
import com.zenbedex.wm.network.CookieManagerModule;
import com.zenbedex.wm.network.PreferencesComponent;
import com.zenbedex.wm.network.PreferencesHolder;
import com.zenbedex.wm.network.ServiceComponent;
import com.zenbedex.wm.network.ServiceModule;
import com.zenbedex.wm.network.SessionPreferencesComponent;
import com.zenbedex.wm.network.SharedPreferencesHolder;
import com.zenbedex.wm.specific.AppHooks;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.CookieUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * 自定义应用程序。
 */
public class WMApplication extends BaseApplication {

    public static SharedPreferences getDefaultPrefs() {
        return ComponentHolder.getPreferencesComponent().getPreferences();
    }

    public static SharedPreferences getSecurePrefs() {
        return ComponentHolder.getSessionPreferencesComponent().getPreferences();
    }

    public static Context getAppContext() {
        return getInstance().getApplicationContext();
    }

    /**
     * Both switches return true here; subclasses can override them to skip push registration or
     * the debug hooks check.
     */
    protected boolean shouldInitFeatures() {
        return true;
    }

    protected boolean shouldInitCore() {
        return true;
    }

    public static WMApplication getInstance() {
        return instance;
    }

    private static WMApplication instance;

    /**
     * Registers the default store and the secure store that getDefaultPrefs and getSecurePrefs
     * later read.
     */
    protected void initSubComponents() {
        ComponentHolder.setComponent(PreferencesComponent.builder()
                .init(new PreferencesHolder(this))
                .build());
        ComponentHolder.setComponent(SessionPreferencesComponent.builder()
                .init(new SharedPreferencesHolder(this))
                .build());
    }

    protected void initFeatureComponents() {
        ComponentHolder.setComponent(CookieManagerModule.builder()
                .init(new CookieManagerHolder())
                .build());
    }

    /**
     * The emitter is never used; subscribing only triggers setupLogging.
     */
    void onRxError(CompletableEmitter error) throws Exception {
        setupLogging();
    }

    static void logSwallowedError(Throwable t) throws Exception {
        LogFacade.getLogger(0).verbose("RxJava swallowed error: %s", t.toString());
    }

    /**
     * isDebugBuild is always false, so in this build neither policy is ever installed.
     */
    private void enableStrictMode() {
        if (BuildFlags.isDebugBuild()) {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().detectCustomSlowCalls().penaltyLog().penaltyFlashScreen().build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedClosableObjects()
                    .detectLeakedRegistrationObjects()
                    .detectActivityLeaks()
                    .penaltyLog()
                    .build());
        }
    }

    /**
     * Because isReleaseBuild is always true, the Logger level is NONE here, while LogFacade is
     * still set to DEBUG for the WM tag.
     */
    private void setupLogging() {
        if (BuildFlags.isReleaseBuild()) {
            Logger.init("WM").logLevel(LogLevel.NONE).methodCount(3).methodOffset(3);
        } else {
            Logger.init("WM").logLevel(LogLevel.FULL).methodCount(3).methodOffset(3);
        }
        LogFacade.setLevel("WM", Log.DEBUG);
        LogManager.getInstance().setApplication(this).setTag("runLog").setMaxCount(801).setLevel(3).setMaxSize(262144).start();
    }

    private void initAppComponent() {
        ComponentHolder.setComponent(ServiceComponent.builder()
                .init(new ServiceModule())
                .build());
    }

    /**
     * Order: the service component first, then both preference stores, then the cookie manager.
     */
    public void initComponents() {
        initAppComponent();
        initSubComponents();
        initFeatureComponents();
    }

    /**
     * Only fetches the preferences object and discards it; flushSecurePrefs does the same for the
     * secure store.
     */
    public void flushDefaultPrefs() {
        WMApplication.getDefaultPrefs();
    }

    public void flushSecurePrefs() {
        WMApplication.getSecurePrefs();
    }

    /**
     * Clears the in-memory profile and account region, removes the user's keys from both stores
     * and the session keys, clears cookies and favorites, and runs ServiceSync. The last step
     * hands EmptyRunnable to b.a.h.a_2.c().a().a.
     */
    public void clearUserData() {
        UserProfile.getInstance().clear();
        AccountRegion.getInstance().clear();
        PreferenceUtil.removeSecure("userProfileV2");
        PreferenceUtil.removeSecure("openAccountStatus");
        PreferenceUtil.clearSession();
        PreferenceUtil.removeDefault("riskHint");
        PreferenceUtil.removeSecure("riskAssessResultV2");
        PreferenceUtil.removeSecure(com.zenbedex.wm.controller.riskassess.component.RiskAssessUtils.LAST_RESULT_KEY);
        PreferenceUtil.removeDefault("skipResumeRule");
        CookieUtils.clearCookies();
        FavoriteActions.clearAll();
        ServiceSync.run();
        b.a.h.a_2.c().a().a(EmptyRunnable.getInstance());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so that getInstance, getAppContext and the preference getters
        // used in later steps have an instance.
        instance = this;
        // Never true in this build. In a debug build, when AppHooks reports that it is enabled,
        // onCreate returns here and skips all component and feature setup.
        if (shouldInitCore() && BuildFlags.isDebugBuild()) {
            if (AppHooks.isEnabled((Context) this)) {
                return;
            }
            AppHooks.init(this);
        }
        // Must run before flushDefaultPrefs and any preference access, since those read components
        // from ComponentHolder.
        initComponents();
        if (isMainProcess()) {
            enableStrictMode();
            flushDefaultPrefs();
            // Subscribes with no callbacks: the logging setup runs on the io scheduler, and its
            // result is delivered on the main thread.
            Completable.create(LoggingSetupOnSubscribe.create(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            CrashHandler.getInstance().init(this);
            // RxJava errors that have no subscriber to receive them go to SwallowedErrorConsumer,
            // which logs them at verbose level.
            RxJavaPlugins.setErrorHandler(SwallowedErrorConsumer.getInstance());
            ShareHelper.register(this);
        }
        // Push registration runs in every process, not only the main one.
        if (shouldInitFeatures()) {
            PushRegistrar.init(this);
        }
    }

}
