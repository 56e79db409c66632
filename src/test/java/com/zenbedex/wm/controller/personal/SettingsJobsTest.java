/*
 * Robolectric tests that drive the personal settings screens by view id, then check what reached
 * the server object inherited from TestApp.WithServer, which intents were started, how many
 * notifications were posted, or what was stored in preferences. The feedback and nickname tests
 * log in the demo user first, so their requests go out under that session. logOut clears the
 * UserProfile singleton after every test so no login carries into the next. Each asynchronous step
 * is followed by idle() or a waitFor poll before anything is asserted, because requests and
 * callbacks finish after the triggering call returns.
 */
package com.zenbedex.wm.controller.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.open;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.api.UserProfileApi;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.wrapper.util.LocaleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Jobs 33 and 35: nickname, language and feedback, as the demo user against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends TestApp.WithServer {

    /**
     * Runs after every test; the profile is a process-wide singleton, so without this the nickname
     * set here would still be held when the next test starts.
     */
    @After
    public void logOut() {
        UserProfile.getInstance().clear();
    }

    /** A written feedback is stored at the server and the screen closes. */
    @Test
    public void feedbackReachesTheServer() throws Exception {
        // The login has to come before the screen opens, so the screen sends its request under the
        // demo session.
        TestApp.logInDemo();
        AppFeedbackActivity feedback = open(AppFeedbackActivity.class);
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  基金列表加载太慢  ");
        // Lets the text change reach the screen's listeners before the toolbar button is tapped.
        idle();
        feedback.findViewById(R.id.tv_toolbar_hint).performClick();
        waitFor(feedback::isFinishing);
        // The text was typed with two spaces on each side and the server holds it without them, so
        // the send path trims the input before it goes out.
        assertEquals(List.of("基金列表加载太慢"), server.feedback(TestApp.DEMO_ACCOUNT));
    }

    /** A name over 20 characters shows the rule; a new nickname is changed at the server and kept by the profile. */
    @Test
    public void nicknameChangeReachesTheServer() throws Exception {
        TestApp.logInDemo();
        NickNameSettingActivity nick = open(NickNameSettingActivity.class);
        EditText field = nick.findViewById(R.id.et_nick_name);
        // Twenty-one characters, one over the limit of twenty: the tip row shows and the submit
        // button stays disabled.
        field.setText("一二三四五六七八九十一二三四五六七八九十一");
        idle();
        assertEquals(View.VISIBLE, nick.findViewById(R.id.ll_tips).getVisibility());
        assertFalse(nick.findViewById(R.id.tv_toolbar_hint).isEnabled());
        // Replacing the text with a two-character name takes the input back under the limit, so
        // the tap below can submit.
        field.setText("小明");
        idle();
        nick.findViewById(R.id.tv_toolbar_hint).performClick();
        waitFor(nick::isFinishing);
        // The local profile alone could be updated without any request succeeding, so the next
        // step asks the server again.
        assertEquals("小明", UserProfile.getInstance().getNickName());
        List<String> names = new ArrayList<>();
        // A fresh profile fetch proves the name was stored at the server; the callback may run
        // later, so the name is collected into a list and polled.
        UserProfileApi.getUserProfile().subscribe(response -> names.add(response.getData().getNickName()));
        waitFor(() -> !names.isEmpty());
        assertEquals("小明", names.get(0));
    }

    /** The help centre opens the help page the server config names; the service row dials its number. */
    @Test
    public void helpOpensTheConfiguredPageAndDialsService() throws Exception {
        // The help page address comes from the server config, so the config is loaded and its
        // first emission awaited before the help screen opens.
        List<Boolean> loaded = new ArrayList<>();
        ServerConfigLoader.loadServerConfig().subscribe(loaded::add);
        waitFor(() -> !loaded.isEmpty());
        AppHelpActivity help = open(AppHelpActivity.class);
        help.findViewById(R.id.tv_help_center).performClick();
        // Robolectric hands back the intents the activity started; the help centre opens the
        // bridge activity with the page address in the "web.url" extra.
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(AccountBridgeActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.url() + "/h5/help", page.getStringExtra("web.url"));
        help.findViewById(R.id.tv_contact_service).performClick();
        // The service row starts an intent whose data is a tel: Uri, which is checked against the
        // exact number.
        assertEquals(Uri.parse("tel:400 000 0000"), shadowOf(help).getNextStartedActivity().getData());
    }

    /** Push switched off stops the channel, so a message waits at the server; switched on again, it comes and shows. */
    @Test
    public void pushSwitchStopsAndResumesPush() throws Exception {
        // Waits until the server reports this device token's channel as online, so switching off
        // acts on a live channel and not on one still connecting.
        waitFor(() -> "online".equals(server.pushChannel(PreferenceUtil.getDefaultString("deviceToken"))));
        AppSettingActivity settings = open(AppSettingActivity.class);
        // The push switch sits in the first row of the settings list.
        View toggle = settings.mRecyclerView.getChildAt(0).findViewById(R.id.sw_toggle);
        toggle.performClick();
        // The flag defaults to true; once it reads false the screen has handled the tap.
        waitFor(() -> !PreferenceUtil.getFlag("notifyOpen", true));
        // The flag is only the local side, so the test lets wall-clock time pass before pushing.
        Thread.sleep(1500);
        server.push(PreferenceUtil.getDefaultString("deviceToken"), new Gson().toJson(Map.of("display_type", "notification",
                "body", Map.of("title", "关闭后的消息", "text", "正文"))));
        // Gives a delivered message time to arrive, so the zero count below means the message was
        // held back and not merely late.
        Thread.sleep(2500);
        idle();
        // Robolectric's shadow of the notification manager counts the notifications posted in the
        // test.
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        assertEquals(0, notifications.size());
        // Switching back on lets the held message come through, and the wait ends when exactly one
        // notification is shown.
        toggle.performClick();
        waitFor(() -> notifications.size() == 1);
    }

    /** The chosen language is stored and applied. */
    @Test
    public void languageIsStoredAndApplied() throws Exception {
        LangSettingActivity lang = open(LangSettingActivity.class);
        RecyclerView rows = lang.findViewById(R.id.recycler_view);
        // Robolectric lays out nothing by itself; measuring and laying out the list creates its
        // row views, and without it getChildAt returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        // Always picks a language other than the current one: under traditional it picks row 1,
        // otherwise row 2, and the assertion below expects simplified for row 1 and traditional
        // for row 2.
        int pick = LocaleUtils.getCurrentLocale().equals(LocaleUtils.TRADITIONAL) ? 1 : 2;
        rows.getChildAt(pick).performClick();
        idle();
        lang.findViewById(R.id.tv_toolbar_hint).performClick();
        idle();
        assertTrue(lang.isFinishing());
        // The choice is stored in secure preferences under "customLanguage" as the entry of
        // LANGUAGES at the picked row.
        assertEquals(LangSettingActivity.LANGUAGES[pick], PreferenceUtil.getSecureStringOrDefault("customLanguage", ""));
        assertEquals(pick == 1 ? LocaleUtils.SIMPLIFIED : LocaleUtils.TRADITIONAL, LocaleUtils.getCurrentLocale());
        // Puts the language back to "system" and applies it, so later tests do not run in the
        // locale picked here.
        PreferenceUtil.putSecureString("customLanguage", "system");
        LocaleUtils.updateLanguage(RuntimeEnvironment.getApplication());
    }
}
