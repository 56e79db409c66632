/*
 * Robolectric tests, run against the server that TestApp.WithServer supplies, that drive the app's
 * push channel and its developer screens. The push tests first wait until the app's start has
 * stored a token under the default preference deviceToken and the server reports that token's
 * channel online. They then push JSON messages through the server and read the results from the
 * shadow notification manager or from the next started activity. The developer-screen tests write
 * a marker line through LogFacade and look for it in the log screen, both in the plain run log and
 * in its zipped copy. The last test checks that the device-info rows show and copy their text.
 */
package com.zenbedex.wm.controller.develop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenbedex.base.log.LogManager;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.config.Config;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Jobs 39 and 41: the push channel the app's start brings up, and the developer screens. */
@RunWith(RobolectricTestRunner.class)
public class PushDevJobsTest extends TestApp.WithServer {

    /** The app's start enables push; the channel registers, the app stores its token and the channel reports in under it. */
    @Test
    public void pushChannelRegistersAtTheAppsStart() throws Exception {
        // Polls until the app's start has saved a non-empty push token; every later step is keyed
        // on this token.
        waitFor(() -> !TextUtils.isEmpty(PreferenceUtil.getDefaultString("deviceToken")));
        String token = PreferenceUtil.getDefaultString("deviceToken");
        // The server is asked for the channel's state only after the token exists, since the token
        // is what it looks the channel up by.
        waitFor(() -> "online".equals(server.pushChannel(token)));
        // The live thread count is taken once the channel is up; any push activity that adds three
        // or more threads within the next four seconds fails the check.
        int threads = Thread.getAllStackTraces().size();
        Thread.sleep(4000);
        assertTrue("threads stay flat while push runs", Thread.getAllStackTraces().size() < threads + 3);
    }

    /** Of five messages pushed, the three latest stay shown, as the app's start sets out. */
    @Test
    public void atMostThreeNotificationsShow() throws Exception {
        // The token is read inside the condition, so each poll uses the current stored value.
        waitFor(() -> "online".equals(server.pushChannel(PreferenceUtil.getDefaultString("deviceToken"))));
        String token = PreferenceUtil.getDefaultString("deviceToken");
        for (int i = 1; i <= 5; i++) {
            // Pushes five messages, titled 消息1 to 消息5, in that order.
            server.push(token, new Gson().toJson(Map.of("display_type", "notification", "body", Map.of("title", "消息" + i, "text", "正文"))));
        }
        // With at most three shown, 消息1 and 消息2 must be gone by the time 消息5 appears;
        // titlesOnceShown sorts its result, so the expected list is in string order, not arrival
        // order.
        assertEquals(List.of("消息3", "消息4", "消息5"), titlesOnceShown("消息5"));
        // The user swipes 消息4 away: 消息6 then shows beside 消息3 and 消息5.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Cancelling by id stands in for the user's swipe and frees one of the three places.
        for (android.service.notification.StatusBarNotification n : manager.getActiveNotifications()) {
            if ("消息4".equals(n.getNotification().extras.getString(Notification.EXTRA_TITLE))) manager.cancel(n.getId());
        }
        server.push(token, new Gson().toJson(Map.of("display_type", "notification", "body", Map.of("title", "消息6", "text", "正文"))));
        // 消息3 stays as the oldest one, because removing 消息4 left room for 消息6 without dropping
        // another.
        assertEquals(List.of("消息3", "消息5", "消息6"), titlesOnceShown("消息6"));
    }

    /** The titles of the notifications shown, sorted, once the one titled {@code last} shows. */
    private static List<String> titlesOnceShown(String last) throws Exception {
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        List<String> titles = new ArrayList<>();
        // The list is rebuilt on every poll, so it holds exactly the notifications present when
        // last appears, not an accumulation across polls.
        waitFor(() -> {
            titles.clear();
            notifications.getAllNotifications().forEach(n -> titles.add(n.extras.getString(Notification.EXTRA_TITLE)));
            return titles.contains(last);
        });
        // Natural order makes the result independent of posting order; the titles here differ only
        // in one trailing digit, so string order matches numeric order.
        titles.sort(null);
        return titles;
    }

    /** A message the server pushes to this device shows as a notification, whose click opens the page it names. */
    @Test
    public void pushedMessageShowsAndItsClickOpensItsPage() throws Exception {
        waitFor(() -> "online".equals(server.pushChannel(PreferenceUtil.getDefaultString("deviceToken"))));
        String page = server.url() + "/h5/fund?productid=F001";
        // custom is itself a JSON string nested as a value, so Gson escapes it inside the body;
        // its url points at the test server so the opened page can be compared exactly.
        String custom = "{\"type\":\"url\",\"content\":{\"url\":\"" + page + "\"}}";
        server.push(PreferenceUtil.getDefaultString("deviceToken"), new Gson().toJson(Map.of("display_type", "notification",
                "body", Map.of("title", "基金已确认", "text", "环球股票基金", "after_open", "go_custom", "custom", custom))));
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        // Exactly one notification must appear; a second post would keep the size above one and
        // the wait would never succeed.
        waitFor(() -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("基金已确认", shown.extras.getString(Notification.EXTRA_TITLE));
        // Sending the content PendingIntent does what a tap does; the start it causes is recorded
        // on the application's shadow, not on an activity's.
        shown.contentIntent.send();
        // Peek is used while polling, so the intent stays queued for getNextStartedActivity to
        // take.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountBridgeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra("web.url"));
    }

    /** The run log is listed and shown by the log screen and uploaded from the tools page; the subtitle is the app's version. */
    @Test
    public void developerScreensFindAndUploadTheRunLog() throws Exception {
        TestApp.awaitLogging();
        LogFacade.info("marker %s", "log-screen");
        DevelopActivity develop = Robolectric.buildActivity(DevelopActivity.class).setup().get();
        idle();
        // setup() has already run create, start and resume, and idle() has drained the main
        // looper, so the subtitle is expected to be bound.
        assertEquals(Config.getInstance().getVersion(), ((TextView) develop.findViewById(R.id.tv_toolbar_subtitle)).getText().toString());
        ((ViewPager) develop.findViewById(R.id.mBaseVpContentMain)).setCurrentItem(1);
        idle();
        develop.findViewById(R.id.btn_debug_log).performClick();
        idle();
        // The click only records an intent; the log screen is then built from that intent by hand.
        Intent opened = shadowOf(develop).getNextStartedActivity();
        DebugLogActivity log = Robolectric.buildActivity(DebugLogActivity.class, opened).setup().get();
        // The log screen lists the log files as toolbar menu items titled by file name, and
        // runLog.0.log must be among them.
        Menu menu = log.mToolbar.getMenu();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            names.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        assertTrue(names.toString(), names.contains("runLog.0.log"));
        // The marker is polled for in the shown text rather than asserted at once.
        waitFor(() -> log.mTvLog.getText().toString().contains("marker log-screen"));

        // A successful upload is seen as the develop screen's toolbar title changing to Log
        // uploaded.
        develop.findViewById(R.id.btn_upload_log).performClick();
        TextView title = develop.findViewById(R.id.tv_toolbar_title);
        waitFor(() -> title.getText().toString().equals("Log uploaded"));
    }

    /** The zipped run log that a log upload leaves beside it shows as text in the log screen. */
    @Test
    public void logScreenShowsZippedRunLogAsText() throws Exception {
        TestApp.awaitLogging();
        LogFacade.info("marker %s", "zipped-log");
        // getLogFile(false) names the plain current file; the wait ensures the marker has reached
        // it on disk before the zipped file's name is taken and the log screen opened.
        File current = LogManager.getInstance().getConfig().getLogFile(false);
        waitFor(() -> {
            try {
                return new String(Files.readAllBytes(current.toPath())).contains("marker zipped-log");
            } catch (java.io.IOException e) {
                // A read failure ends the test as an assertion error instead of being retried.
                throw new AssertionError(e);
            }
        });
        String zip = LogManager.getInstance().getConfig().getLogFile(true).getName();
        DebugLogActivity log = Robolectric.buildActivity(DebugLogActivity.class).setup().get();
        Menu menu = log.mToolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (zip.equals(String.valueOf(menu.getItem(i).getTitle()))) {
                // The menu callback is invoked directly for the item titled with the zip's name;
                // if no title matches, nothing is loaded and the wait below never succeeds.
                log.onMenuItemClick(menu.getItem(i));
            }
        }
        waitFor(() -> log.mTvLog.getText().toString().contains("marker zipped-log"));
    }

    /** The device info rows show the device's facts; a tap copies one. */
    @Test
    public void deviceInfoRowsShowAndCopy() throws Exception {
        DebugDeviceInfoActivity info = Robolectric.buildActivity(DebugDeviceInfoActivity.class).setup().get();
        idle();
        RecyclerView rows = info.rvDeviceInfo;
        TextView first = rows.getChildAt(0).findViewById(android.R.id.text1);
        // The first row must begin with Model: and a tap on it must put that row's full text on
        // the clipboard as the primary clip's first item.
        assertTrue(first.getText().toString(), first.getText().toString().startsWith("Model: "));
        rows.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
