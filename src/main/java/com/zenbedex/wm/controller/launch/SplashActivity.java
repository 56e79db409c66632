package com.zenbedex.wm.controller.launch;

import android.os.Bundle;

import b.a.t;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.feature.favorite.data.FavoriteRepository;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.core.session.SessionExtender;
import com.zenbedex.wm.core.session.SessionManager;
import com.zenbedex.wm.core.session.SessionStore;
import com.zenbedex.wm.support.preload.Preloader;

/**
 * 启动页
 *
 */
public class SplashActivity extends android.support.v7.a.d_2 {
    /**
     * A class-wide flag shared by all instances, set to false when the class is initialised.
     */
    private static boolean sInitialized;
    private boolean mNavigated;

    public SplashActivity() {
    }

    static void initStatics() {
        sInitialized = false;
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

    private native void checkPermissions();

    private native void showSplash();

    private native void scheduleNext();

    private native void jumpToMain();

    private native void onInitFinished(Boolean success) throws Exception;

    private native void onInitFailed(Throwable error) throws Exception;

    // Runs the startup initialisation, then emits true
    private static void initialize(t emitter) throws Exception {
        WMApplication.getInstance().initComponents();
        SessionManager.restore();
        SessionStore.load();
        SessionExtender.execute(NoopRunnable.getInstance());
        // This line runs only if every call above returned normally. Any exception propagates out
        // and no value is passed to the emitter.
        emitter.a(Boolean.valueOf(true));
    }

    private static void runBackgroundTasks() {
        Preloader.preload();
        FavoriteRepository.load();
    }

    static {
        // Runs after the field declarations, so sInitialized is explicitly false once class setup
        // finishes.
        fixHelper.fixfunc(new int[]{8603, 8604, 8605, 8606, 8607, 8608, 8609, 8610});
        initStatics();
    }
}
