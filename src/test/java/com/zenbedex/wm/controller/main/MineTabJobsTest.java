package com.zenbedex.wm.controller.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbedex.base.EventBus;
import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.main.fragment.mine.MineNotConfirmRiskFragment;
import com.zenbedex.wm.controller.main.fragment.mine.MineNotReadyFragment;
import com.zenbedex.wm.controller.main.fragment.mine.MinePageFragment;
import com.zenbedex.wm.controller.main.fragment.mine.OpenAccountFragment;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.controller.openaccount.ActivateAccountActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.openaccount.model.AccountRegion;
import com.zenbedex.wm.openaccount.model.PayloadEvent;
import com.zenbedex.wm.openaccount.status.OpenAccountStatusHelper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/**
 * Jobs 17 and 26: the Mine tab picks its page from the open-account status the app stores from
 * the backend stand-in, for the seeded user and for users seeded in the other states.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobsTest {

    private static BackendServer server;
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void start() throws Exception {
        // The seed plus users in the states a user meets on the way to an account.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        seed.getAsJsonArray("users").add(user("10101", "rejected@example.com", 1, 800, "3", "\"rejects\": 1, "
                + "\"application\": {\"email\": \"rejected@example.com\", \"correspondence_address\": \"{}\", \"region\": \"1\"}"));
        seed.getAsJsonArray("users").add(user("10102", "waiting@example.com", 2, 1900, "2",
                "\"application\": {\"email\": \"waiting@example.com\", \"region\": \"2\"}"));
        seed.getAsJsonArray("users").add(user("10103", "unconfirmed@example.com", 0, 0, "4", "\"riskConfirmed\": \"0\""));
        Path file = Files.createTempFile("mine-seed", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, seed.toString());
        server = new BackendServer(file).start(0);
        System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
    }

    private static JsonObject user(String uin, String name, int region, int broker, String riskScore, String more) {
        return JsonParser.parseString("{\"uin\": \"" + uin + "\", \"name\": \"" + name + "\", \"pwd\": \"Passw0rd\", \"region\": "
                + region + ", \"broker\": " + broker + ", \"riskScore\": \"" + riskScore + "\", " + more + "}").getAsJsonObject();
    }

    @AfterClass
    public static void stop() {
        TestApp.stopServer(server);
    }

    @After
    public void logOut() throws Exception {
        if (main != null) {
            main.pause().stop().destroy();
        }
        java.lang.reflect.Field instance = UserProfile.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        NavFragments.reset();
        MainActivity.setFirstLaunch(false);
    }

    /** The main screen opened on the Mine tab (once), when the tab shows a page of the given kind. */
    private Fragment mineTab(Class<? extends Fragment> page) throws Exception {
        if (main == null) {
            main = Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntentWithTab(
                    RuntimeEnvironment.getApplication(), JumpParams.MainTab.MINE)).setup();
        }
        Fragment[] child = new Fragment[1];
        waitFor(() -> page.isInstance(child[0] = NavFragments.getInstance().getCurrentFragment()
                .getChildFragmentManager().findFragmentById(R.id.container)) && child[0].isResumed());
        return child[0];
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static TextView waitForText(Fragment page, int res) throws Exception {
        String text = page.getString(res);
        waitFor(() -> text(page.getView(), text) != null);
        return text(page.getView(), text);
    }

    /** The next screen of the app started (the system's permission request passed over). */
    private static Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** Jobs 17 and 26: the seeded Hong Kong account gets its sections; its status is stored with the status details. */
    @Test
    public void seededAccountShowsMinePageSections() throws Exception {
        TestApp.logInDemo();
        MinePageFragment page = (MinePageFragment) mineTab(MinePageFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() > 8);
        assertEquals(View.VISIBLE, list.getVisibility());

        // The chart: the return on the money put in, in percent; its tabs the last 1, 3 and 6 months, then all.
        TabLayout[] tabs = new TabLayout[1];
        int[] at = {0};
        waitFor(() -> {
            list.scrollToPosition(at[0]++ % list.getAdapter().getItemCount());
            idle();
            return (tabs[0] = list.findViewById(R.id.tabs)) != null;
        });
        View row = (View) tabs[0].getParent();
        LineChart chart = (LineChart) ((ViewGroup) row.findViewById(R.id.rl_chart)).getChildAt(0);
        tabs[0].getTabAt(3).select();
        List<String> all = new ArrayList<>(chart.getXValues());
        String last = all.get(all.size() - 1);
        // 339,683.11 HKD at the last date on the 329,000 HKD put in (100,000 HKD and 30,000 USD at 7.8, less 5,000 HKD taken out)
        assertEquals(last + " 收益率 3.25%", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        YAxis axis = chart.getAxisLeft();
        // the returns run from -0.65% (331,819.39 on 334,000) to 6.41% (350,085.02 on 329,000); the axis a tenth beyond
        assertEquals("-1.36%", axis.getFormattedLabel(0));
        assertEquals("7.11%", axis.getFormattedLabel(axis.getLabelCount() - 1));
        int[] months = {1, 3, 6};
        for (int tab = 0; tab < months.length; tab++) {
            tabs[0].getTabAt(tab).select();
            String since = LocalDate.parse(last).minusMonths(months[tab]).toString();
            assertEquals(all.stream().filter(date -> date.compareTo(since) >= 0).collect(Collectors.toList()), chart.getXValues());
        }

        AccountRegion region = AccountRegion.getInstance();
        assertEquals(AccountRegion.Category.HK, region.getCategory());
        assertEquals(AccountRegion.BrokerType.WM, region.getBrokerType());
        assertEquals(AccountRegion.OpenMethod.EMAIL, region.getOpenMethod());
        assertTrue(region.isFnzAccountReady());
    }

    /** The status event goes out only when the stored status changes, so a page that refreshes when shown does not spin. */
    @Test
    public void unchangedStatusPostsNoEvent() throws Exception {
        TestApp.logInDemo();
        AtomicInteger events = new AtomicInteger();
        EventBus.getInstance().toObservable(PayloadEvent.class).subscribe(e -> events.incrementAndGet());
        Boolean[] done = new Boolean[1];
        OpenAccountStatusHelper.loadOpenAccountStatus().subscribe(ok -> done[0] = ok);
        waitFor(() -> done[0] != null);
        assertTrue("a refresh that changes nothing still succeeds", done[0]);
        assertEquals(0, events.get());

        PreferenceUtil.removeSecure("openAccountStatus");
        done[0] = null;
        OpenAccountStatusHelper.loadOpenAccountStatus().subscribe(ok -> done[0] = ok);
        waitFor(() -> done[0] != null);
        assertEquals(1, events.get());
    }

    /** The status request goes out only once the profile is in, so the status details are applied last. */
    @Test
    public void statusIsAskedForAfterTheProfile() throws Exception {
        TestApp.logInDemo();
        waitFor(() -> AccountRegion.getInstance().isFnzAccountReady() && serverThreads(Thread.State.RUNNABLE) == 0);
        PreferenceUtil.removeSecure("openAccountStatus");
        synchronized (server) {
            Thread.sleep(1200); // the push channel's report (one at a time, each second) comes to wait here as well
            long waiting = serverThreads(Thread.State.BLOCKED);
            OpenAccountStatusHelper.refreshStatusAsync();
            Thread.sleep(500);
            assertEquals("requests waiting at the server", waiting + 1, serverThreads(Thread.State.BLOCKED));
        }
        waitFor(() -> AccountRegion.getInstance().getBrokerType() == AccountRegion.BrokerType.WM);
    }

    private static long serverThreads(Thread.State state) {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("backend-stand-in") && t.getState() == state).count();
    }

    /** A refused application shows the failed review step and a new application on the H5 page; its papers go by courier. */
    @Test
    public void rejectedApplicationOffersReapplying() throws Exception {
        TestApp.logIn("rejected@example.com", "Passw0rd");
        Fragment page = mineTab(OpenAccountFragment.class);
        assertNotNull(waitForText(page, R.string.mine_open_account_rejected));
        assertNotNull(text(page.getView(), page.getString(R.string.mine_open_account_failed)));
        waitFor(() -> AccountRegion.getInstance().getOpenMethod() == AccountRegion.OpenMethod.EXPRESS);
        waitForText(page, R.string.mine_open_account_reapply).performClick();
        Intent form = nextStarted();
        assertEquals(AccountBridgeActivity.class.getName(), form.getComponent().getClassName());
        assertTrue(form.getExtras().toString().contains("/h5/open-account"));
    }

    /** An account waiting for activation shows the activation step, whose button opens the activation;
     * its status is stored as a Hong Kong account not locked. */
    @Test
    public void waitingAccountOpensActivation() throws Exception {
        TestApp.logIn("waiting@example.com", "Passw0rd");
        Fragment page = mineTab(OpenAccountFragment.class);
        assertTrue(AccountRegion.getInstance().isSecondary());
        assertEquals(AccountRegion.AccountStatus.NORMAL, AccountRegion.getInstance().getAccountStatus());
        assertNotNull(waitForText(page, R.string.mine_open_account_activate_hint));
        TextView button = page.getView().findViewById(R.id.tv_bottom_btn);
        assertEquals(page.getString(R.string.mine_open_account_activate), button.getText().toString());
        button.performClick();
        assertEquals(ActivateAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** An assessment not yet confirmed is confirmed on the Mine tab; the server keeps it and the tab moves on to opening an account. */
    @Test
    public void unconfirmedAssessmentIsConfirmed() throws Exception {
        TestApp.logIn("unconfirmed@example.com", "Passw0rd");
        Fragment page = mineTab(MineNotConfirmRiskFragment.class);
        page.getView().findViewById(R.id.tv_confirm).performClick();
        Fragment open = mineTab(OpenAccountFragment.class);
        try (InputStream in = new URL(server.url() + "/v1/users/10103/profile").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"is_complete_risk\":1"));
        }
        waitForText(open, R.string.text_goto_open_account).performClick();
        assertEquals(AccountBridgeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A visitor gets the login; a tap on the picture instead only reads the state again. */
    @Test
    public void visitorIsSentToLogin() throws Exception {
        Fragment page = mineTab(MineNotReadyFragment.class);
        page.getView().findViewById(R.id.iv_not_ready).performClick();
        idle();
        assertNull(nextStarted());
        assertNotNull(text(page.getView(), page.getString(R.string.mine_not_ready_login)));
        page.getView().findViewById(R.id.rl_not_ready).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
