/*
 * The first screen: it shows the splash layout, asks for missing phone-state and storage
 * permissions, and runs startup initialisation through NoopSplashAction. The result comes back to
 * onInitFinished or onInitFailed. Either way the activity then leaves once, to MainActivity or to
 * LaunchPageActivity depending on the skipWelcome flag. sInitialized is static, so later instances
 * in the same process skip the initialisation.
 */
package com.zenbedex.wm.controller.launch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import b.a.s;

import b.a.t;

import com.ali.fixHelper;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.feature.favorite.data.FavoriteRepository;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.core.session.SessionExtender;
import com.zenbedex.wm.core.session.SessionManager;
import com.zenbedex.wm.core.session.SessionStore;
import com.zenbedex.wm.support.preload.Preloader;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页
 *
 */
public class SplashActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * True after a successful initialisation in this process; set to false when the class loads.
     */
    private static boolean sInitialized;
    /**
     * Guards jumpToMain so the result callbacks, or a repeated call, start the next screen only
     * once.
     */
    private boolean mNavigated;

    public SplashActivity() {
    }

    static void initStatics() {
        sInitialized = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSplash();
        checkPermissions();
        scheduleNext();
    }

    private void checkPermissions() {
        // Asked once on the splash screen; the start goes on whatever the answer.
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    private void showSplash() {
        setContentView(R.layout.activity_splash);
    }

    private void scheduleNext() {
        // Once the process has been initialised, a second start goes straight on.
        if (sInitialized) {
            jumpToMain();
            return;
        }
        s.a(NoopSplashAction.getInstance())
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(SplashResultAction.create(this), SplashErrorAction.create(this));
    }

    private void jumpToMain() {
        // A finishing activity must not open another screen.
        if (mNavigated || isFinishing()) {
            return;
        }
        mNavigated = true;
        // The guide pages show until the user has once gone past them (or logged in).
        if (PreferenceUtil.getFlag("skipWelcome", false)) {
            startActivity(MainActivity.getStartIntent(this));
        } else {
            startActivity(new Intent(this, LaunchPageActivity.class));
        }
        finish();
    }

    void onInitFinished(Boolean success) throws Exception {
        // A false result leaves the flag off, so the next splash runs the initialisation again;
        // navigation happens either way.
        sInitialized = success;
        jumpToMain();
    }

    void onInitFailed(Throwable error) throws Exception {
        LogFacade.logError(error, "Splash init failed");
        // A failed start does not block the user, and sInitialized keeps its previous value.
        jumpToMain();
    }

    // Runs the startup initialisation, then emits true
    static void initialize(t emitter) throws Exception {
        WMApplication.getInstance().initComponents();
        SessionManager.restore();
        SessionStore.load();
        // NoopRunnable's run calls runBackgroundTasks, which runs Preloader.preload and then
        // FavoriteRepository.load.
        SessionExtender.execute(NoopRunnable.getInstance());
        // Any exception from the steps above leaves the method before this line, so no true value
        // is passed on.
        emitter.a(Boolean.valueOf(true));
    }

    static void runBackgroundTasks() {
        Preloader.preload();
        FavoriteRepository.load();
    }

    static {
        fixHelper.fixfunc(new int[]{8603, 8604, 8605, 8606, 8607, 8608, 8609, 8610});
        initStatics();
    }
}
