/*
 * Runs the session-related flows against the server from TestApp.WithServer. They cover the main
 * screen after a login, the upgrade prompt, extending a session at start or having the extension
 * refused, and a session the server rejects. They also cover logout from settings and the upload
 * of logged events. Tests log in through TestApp.logInDemo and read the session from secure
 * preferences and AppDataStore. isLive asks the server whether a session key is still valid.
 * UserProfile, AppDataStore, NavFragments and MainActivity's first-launch flag are shared across
 * tests, so resetSingletons puts them back after each one.
 */
package com.zenbedex.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.shownFragment;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zenbedex.base.EventBus;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.launch.SplashActivity;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.main.NavFragments;
import com.zenbedex.wm.controller.main.fragment.home.HoldingsHomeFragment;
import com.zenbedex.wm.controller.main.fragment.home.RiskAssessHomeFragment;
import com.zenbedex.wm.controller.main.fragment.mine.MinePageFragment;
import com.zenbedex.wm.controller.personal.AppSettingActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.session.SessionExtender;
import com.zenbedex.wm.openaccount.model.PayloadEvent;
import com.zenbedex.wm.specific.AirLogService;
import com.zenbedex.wm.wrapper.logging.LogReporter;

import io.reactivex.disposables.Disposable;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 3, 4, 10 and 40 around the session: the main screen after a login, the upgrade check, the
 * session extension, a session the server refused, logout from settings and the app-log upload.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest extends TestApp.WithServer {

    @After
    public void resetSingletons() {
        UserProfile.getInstance().clear();
        AppDataStore.getInstance().setSessionKey(null);
        NavFragments.reset();
        MainActivity.setFirstLaunch(false);
    }

    /** After a login the main screen builds its tabs once, for the user's holdings, and the running app holds the session. */
    @Test
    public void loginBuildsMainTabsOnce() throws Exception {
        // The activity is set up while logged out, then stopped, logged in and restarted, the way
        // a user returns to it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup();
        idle();
        // Pausing and stopping before the login means its effects are picked up on restart rather
        // than while the activity is resumed.
        main.pause().stop();
        TestApp.logInDemo();
        // After the login the key must be in secure preferences and in AppDataStore, and both must
        // hold the same value.
        String session = PreferenceUtil.getSecureString("session");
        assertFalse(session.isEmpty());
        assertEquals(session, AppDataStore.getInstance().getSessionKey());

        AtomicInteger statusEvents = new AtomicInteger();
        AtomicInteger homesBuilt = new AtomicInteger();
        // Counts PayloadEvent posts on the shared EventBus. Waiting for at least one ensures the
        // status event was handled before the homes built are counted.
        Disposable events = EventBus.getInstance().toObservable(PayloadEvent.class).subscribe(e -> statusEvents.incrementAndGet());
        // Counts creations of HoldingsHomeFragment in this activity's own fragment manager; false
        // leaves out child fragment managers.
        main.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
                if (f instanceof HoldingsHomeFragment) {
                    homesBuilt.incrementAndGet();
                }
            }
        }, false);
        main.restart().resume();
        // Waits for three conditions together: a status event, the holdings home shown, and that
        // home's list filled.
        waitFor(() -> statusEvents.get() > 0 && shownFragment(main.get()) instanceof HoldingsHomeFragment
                && ((RecyclerView) shownFragment(main.get()).getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount() > 0);
        events.dispose();
        assertEquals("the status event does not build the tabs again", 1, homesBuilt.get());
    }

    /** Work a removed (or never added) page had pending is dropped: the list rebuild, the header, a late mine-page result. */
    @Test
    public void pagesNoLongerAddedDropTheirWork() throws Exception {
        // Each fragment is created but never attached, so it is not added. The test passes only if
        // calling its method directly throws nothing.
        run(HoldingsHomeFragment.newInstance(), "showSectionsIfAdded");
        run(RiskAssessHomeFragment.newInstance(), "rebuildRows");
        run(new MinePageFragment(), "onDataReady");
    }

    private static void run(Object fragment, String method) throws Exception {
        // getDeclaredMethod finds only a no-argument method declared on the fragment's own class,
        // not an inherited one. setAccessible allows calling it even when it is private.
        Method m = fragment.getClass().getDeclaredMethod(method);
        m.setAccessible(true);
        m.invoke(fragment);
    }

    /** The main screen's upgrade check sends the app's version; below the server's latest the prompt offers the download page and may be declined. */
    @Test
    public void upgradeCheckSendsAppVersion() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        // Waits for the upgrade dialog. It appears only after the version check answers, so the
        // server is expected to report a newer version than the app's.
        Dialog prompt = dialogSaying(activity.getString(R.string.home_app_upgrade_hint));
        assertTrue("optional: it can be declined", shadowOf(prompt).isCancelable());
        // The right button is expected to open the server's download page through ACTION_VIEW.
        prompt.findViewById(R.id.tv_right_btn).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/h5/download", browser.getDataString());
    }

    /** The splash extends a session older than seven days; the new session is stored, held and live, the old one ended. */
    @Test
    public void startExtendsOldSession() throws Exception {
        TestApp.logInDemo();
        String old = PreferenceUtil.getSecureString("session");
        // Unix seconds eight days back: 8 * 86400 = 691200 seconds before now.
        int eightDaysAgo = (int) (System.currentTimeMillis() / 1000) - 8 * 86400;
        PreferenceUtil.putSecureInt("sessionDate", eightDaysAgo);

        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        // The stored date changes only when an extension succeeds, so its change marks the end of
        // the extension.
        waitFor(() -> PreferenceUtil.getSecureInt("sessionDate", 0) != eightDaysAgo);
        String renewed = PreferenceUtil.getSecureString("session");
        assertNotEquals(old, renewed);
        assertEquals(renewed, AppDataStore.getInstance().getSessionKey());
        // Checks with the server directly that the renewed key is valid and the old one no longer
        // is.
        assertTrue(isLive(renewed));
        assertFalse(isLive(old));
    }

    /** A refused extension (ERROR.SESSION.01) keeps the old date, so the next start tries again. */
    @Test
    public void refusedExtensionIsTriedAgain() throws Exception {
        TestApp.logInDemo();
        // Moves the server's clock 1801 seconds ahead, so the logged-in session is refused when
        // extension is tried.
        server.advanceClock(1801);
        int eightDaysAgo = (int) (System.currentTimeMillis() / 1000) - 8 * 86400;
        PreferenceUtil.putSecureInt("sessionDate", eightDaysAgo);
        AtomicBoolean done = new AtomicBoolean();
        // The test relies on this callback running after a refused extension as well, otherwise
        // the wait below never ends.
        SessionExtender.extendSession(() -> done.set(true));
        waitFor(done::get);
        // The unchanged date is what makes the next start try to extend again.
        assertEquals(eightDaysAgo, (int) PreferenceUtil.getSecureInt("sessionDate", 0));
    }

    /** A session the server refuses asks the user to log in again; declining logs the user out and closes the screens. */
    @Test
    public void refusedSessionAsksToLogInAgain() throws Exception {
        TestApp.logInDemo();
        server.advanceClock(1801);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        // Sets the static lastCheckTime to the epoch, so the touch below comes long after the last
        // check and starts a new one.
        Field last = BaseActivity.class.getDeclaredField("lastCheckTime");
        last.setAccessible(true);
        last.set(null, new Date(0));
        // A single down event at (1, 1) is what triggers the session check in BaseActivity.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog dialog = dialogSaying(activity.getString(R.string.base_session_invalid));

        Application app = RuntimeEnvironment.getApplication();
        // Drains the started-activity queue, so the next read returns only the screen the dialog
        // opens.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier starts (the permission request)
        }
        // The right button is expected to open LoginActivity. The left button then declines, which
        // logs the user out and finishes the activity.
        dialog.findViewById(R.id.tv_right_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.tv_left_btn).performClick();
        idle();
        assertFalse(UserProfile.getInstance().isLoggedIn());
        assertTrue(activity.isFinishing());
    }

    /** After the app's start and a login, logout from settings ends the session on the server. */
    @Test
    public void logoutFromSettingsEndsServerSession() throws Exception {
        // Starts the app as the launcher would and waits for the splash to hand over, so the
        // logout follows a normal start.
        Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        TestApp.logInDemo();
        String session = PreferenceUtil.getSecureString("session");
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AppSettingActivity.class)).setup().get();
        settings.findViewById(R.id.icon_logout).performClick();
        // Confirms the logout in the dialog that the logout icon opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        waitFor(settings::isFinishing);
        assertFalse(UserProfile.getInstance().isLoggedIn());
        // Checked on the server: the key stored before the logout is no longer valid there.
        assertFalse(isLive(session));
    }

    /** The main screen starts the log service, which sends the events LogReporter wrote to the applog service once. */
    @Test
    public void logServiceUploadsReportedEvents() throws Exception {
        TestApp.awaitLogging();
        // A random UUID makes this crash description unique, so it can be found among events
        // uploaded earlier.
        String desc = "crash " + UUID.randomUUID();
        LogReporter.reportCrash(desc);
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntent(app)).setup();
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AirLogService.class.getName(), started.getComponent().getClassName());

        // Builds the service from the captured intent and delivers a first start command with
        // start id 1.
        AirLogService service = Robolectric.buildService(AirLogService.class, started).create().startCommand(0, 1).get();
        waitFor(() -> server.appLog().stream().anyMatch(e -> e.contains(desc) && e.contains("\"type\":\"CRASH\"")));
        // Number of entries received so far, compared again after the second start.
        int sent = server.appLog().size();
        // Waits until the sent event is gone from the local event file, so a second start has
        // nothing of it left to send.
        waitFor(() -> !eventText().contains(desc));
        // A second start command with start id 2 must not upload the same event again.
        service.onStartCommand(started, 0, 2);
        idle();
        // A short sleep between idles gives any background upload time to reach the server before
        // the count is taken.
        Thread.sleep(200);
        idle();
        assertEquals("nothing is sent twice", sent, server.appLog().size());
    }

    /** Waits for a dialog showing the hint and returns the latest such. */
    private static Dialog dialogSaying(String hint) throws Exception {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView text = d.findViewById(R.id.tv_hint);
                // The loop keeps the last match in getShownDialogs order, so a later showing
                // dialog with the same hint replaces an earlier one.
                if (d.isShowing() && text != null && hint.contentEquals(text.getText())) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** What EventLogger's current file holds. */
    private static String eventText() {
        java.io.File debug = LogManager.getInstance().getConfig().getDebugFile();
        try {
            // The current file is the debug file's path with '.0' appended. A read failure fails
            // the test as an AssertionError.
            return new String(Files.readAllBytes(new java.io.File(debug.getPath() + ".0").toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Asks the server, as a client holding only this session cookie, whether the session is live. */
    private static boolean isLive(String session) throws Exception {
        // Sends only this cookie, so the answer reflects the server's view of that key alone.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/v1/services/session/validation").openConnection();
        c.setRequestProperty("Cookie", "session=" + session);
        // HttpURLConnection's getInputStream throws for 4xx and 5xx responses, so the error stream
        // is read for those. Either body counts as live only if it contains a code of "0".
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":\"0\"");
        }
    }
}
