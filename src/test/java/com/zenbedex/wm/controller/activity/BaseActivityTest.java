/*
 * Checks the plumbing BaseActivity gives every screen: activity results are routed by request code
 * into one-shot observables, permission requests answer with the refused permissions, and a
 * throttled session check logs whether the server refused the session. Each test drives a bare
 * subclass through Robolectric and reads the outcome from TestObserver values or from captured log
 * lines. The session test starts a local BackendServer, points the API client at it and restores
 * that state afterwards.
 */
package com.zenbedex.wm.controller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.zenbedex.wm.account.api.AccountApi2;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.listener.PermissionRequest;
import com.zenbedex.wm.controller.listener.ScanActivityResult;

import io.reactivex.observers.TestObserver;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * A bare subclass with a stock layout and an empty content step, so only BaseActivity's own
     * behaviour is exercised.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected int getContentLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initContent() {
        }
    }

    /**
     * A new instance is built and set up for each test method, so request codes and subjects never
     * carry over between tests.
     */
    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    /** A result reaches the subject of its request code once, which then completes. */
    @Test
    public void activityResultGoesToItsRequestSubject() {
        Intent intent = new Intent("pick");
        // Subscribed to a different request code before the result arrives, to show a result
        // reaches only its own code.
        TestObserver<ScanActivityResult> other = screen.getPageObservable(8).test();
        TestObserver<ScanActivityResult> results = screen.startPageForResult(intent, 7).test();
        Intent data = new Intent().putExtra("k", "v");
        // The shadow matches the result to the intent that was started, so startPageForResult must
        // have launched this same intent.
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, data);

        // Exactly one value and then completion: the subject ends after delivering its result.
        results.assertValueCount(1).assertComplete();
        assertEquals(Activity.RESULT_OK, results.values().get(0).getResultCode());
        assertEquals(7, results.values().get(0).getRequestCode());
        assertEquals("v", results.values().get(0).getData().getStringExtra("k"));
        other.assertNoValues().assertNotComplete();
    }

    /** Permissions already held answer at once; else the answer lists the refused ones. */
    @Test
    public void permissionSubjectReportsRefusedPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is already granted, so the answer is read straight after subscribing,
        // with no permission result needed.
        PermissionRequest held = screen.loadPage(4, Manifest.permission.CAMERA).test().values().get(0);
        assertTrue(held.isAllGranted());

        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        TestObserver<PermissionRequest> answer = screen.loadPage(5, asked).test();
        answer.assertNoValues();
        // Grant results follow PackageManager's constants, 0 granted and -1 denied, so only
        // RECORD_AUDIO is refused and listed.
        screen.onRequestPermissionsResult(5, asked, new int[]{0, -1});
        answer.assertValueCount(1);
        assertFalse(answer.values().get(0).isAllGranted());
        assertEquals(Collections.singletonList(Manifest.permission.RECORD_AUDIO), answer.values().get(0).getPermissions());
    }

    /** A permission dialog that is cancelled answers with empty arrays: nothing was granted. */
    @Test
    public void cancelledPermissionDialogGrantsNothing() {
        TestObserver<PermissionRequest> answer = screen.loadPage(6, Manifest.permission.RECORD_AUDIO).test();
        // Empty arrays are what a dialog that was interrupted delivers; they must not be read as
        // all granted.
        screen.onRequestPermissionsResult(6, new String[0], new int[0]);
        assertFalse(answer.values().get(0).isAllGranted());
    }

    /**
     * Only while logged in, and at most once a minute, is the session checked against the server;
     * a missing or expired session is reported as refused, a live one from the app's login is not.
     */
    @Test
    public void sessionCheckReportsRefusedSessionOnly() throws Exception {
        BackendServer server = new BackendServer().start(0);
        // The property is set before reloadAll so that the reload builds its clients against the
        // local server.
        System.setProperty("wm.server", server.url());
        ApiClient.reloadAll();
        try {
            assertEquals("not logged in: no check", "", checkSession(false));
            // An account with no login behind it gives the server no live session, so the check
            // reports the refusal.
            UserProfile.getInstance().setAccount("10001");
            assertTrue(checkSession(true).contains("Session验证异常: code=ERROR.SESSION.01"));
            AccountApi2.login("10001", "Passw0rd", null).blockingGet();
            String live = checkSession(true);
            assertTrue(live, live.contains("validateSession success") && !live.contains("Session验证异常"));
            // The check just above refreshed the last-check time, so without a reset the
            // one-minute throttle skips it.
            assertEquals("checked a moment ago: no check", "", checkSession(false));
            server.advanceClock(1801);
            // Advancing the server's clock expires the same session, which is then refused.
            assertTrue(checkSession(true).contains("Session验证异常: code=ERROR.SESSION.01"));
        } finally {
            // Restores the profile, the property and the server so later tests see no leftover
            // login or server address.
            UserProfile.getInstance().setAccount(null);
            System.clearProperty("wm.server");
            server.stop();
        }
    }

    /** Runs the screen's session check (a minute after the last one when due) and returns what it logged. */
    private String checkSession(boolean due) throws Exception {
        if (due) {
            // The field is static (set on null); putting it at the epoch makes the last check look
            // long past, so the throttle allows one.
            Field last = BaseActivity.class.getDeclaredField("lastCheckTime");
            last.setAccessible(true);
            last.set(null, new Date(0));
        }
        // Cleared first so that only lines from this check are returned.
        ShadowLog.clear();
        BaseActivity.access$100(screen);
        StringBuilder logged = new StringBuilder();
        // When due, polls up to ten seconds, idling the main looper each round, until either
        // outcome is logged; when not due it returns at once with whatever was logged, expected to
        // be nothing.
        for (long end = System.currentTimeMillis() + 10_000; due && !logged.toString().contains("Session验证异常")
                && !logged.toString().contains("validateSession success") && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            logged.setLength(0);
            ShadowLog.getLogs().forEach(item -> logged.append(item.msg).append('\n'));
        }
        return logged.toString();
    }
}
