/*
 * Robolectric tests that drive the home, fund and research tabs, the product center, the VIP guide
 * and the favourite screens against the local backend held in the inherited `server`, and check
 * both what the screens show and what the server stores. The tests share process-wide singletons
 * for configuration, the profile, the session key, navigation and favourite lists, so `@Before`
 * reloads the configuration from `server` and `@After` clears the rest. The app finds its backend
 * through the `AppDataStore.SERVER_PROPERTY` system property, and each change to it must be
 * followed by `ApiClient.reloadAll()` before the clients use the new address. Tests that point at
 * an address with no server set the property back, many of them in `finally`. Tests that change
 * the server's watchlist undo the change through `restore` so later tests still see the seeded
 * data.
 */
package com.zenbedex.wm.controller.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.shownFragment;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zenbedex.chart.charts.linechart.LineChart;
import com.zenbedex.chart.components.YAxis;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.activity.JumpParams.MainTab;
import com.zenbedex.wm.controller.feature.favorite.ArticleFavoriteActivity;
import com.zenbedex.wm.controller.feature.favorite.FundFavoriteActivity;
import com.zenbedex.wm.controller.fund.ProductCenterActivity;
import com.zenbedex.wm.controller.fund.VipActivity;
import com.zenbedex.wm.controller.fund.VipGuideActivity;
import com.zenbedex.wm.controller.main.fragment.fund.FundPageFragment;
import com.zenbedex.wm.controller.main.fragment.research.ResearchChildFragment;
import com.zenbedex.wm.controller.main.fragment.research.ResearchMainFragment;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.widget.swipelayout.SwipeLayout;
import com.zenbedex.wm.controller.feature.favorite.actions.FavoriteActions;
import com.zenbedex.wm.controller.fund.FundDetailActivity;
import com.zenbedex.wm.watchlist.model.FavoriteStore;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.controller.fund.FundCompanyListActivity;
import com.zenbedex.wm.controller.fund.FundListActivity;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.fund.InvestMapActivity;
import com.zenbedex.wm.widget.decorator.FailedOrEmptyLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbedex.base.EventBus;
import com.zenbedex.wm.b.bean.SingletonAction;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import server.BackendServer;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 11, 12, 15 and 16: the home tab's model chart, the product center and the VIP area, the favourites, the research tab. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest extends TestApp.WithServer {

    /**
     * Runs before every test, so each one starts with clients built for the current property and a
     * configuration read from this class's server.
     */
    @Before
    public void pointClientsAtServer() throws Exception {
        // Rebuilds the API clients, so they use the address in the system property as it stands
        // now, which an earlier test may have changed and set back.
        ApiClient.reloadAll();
        // the app's configuration (hosts in its links) from this class's server
        AppConfig.getInstance().getUrlConfig().setArticleUrl(null);
        // The article URL was set to null just above, so `String.valueOf` yields "null" and the
        // wait below can only pass once this sync has stored a URL on `server.url()`, not on a
        // value left by an earlier test.
        ServerConfigLoader.forceServerConfigSync();
        waitFor(() -> String.valueOf(AppConfig.getInstance().getUrlConfig().getArticleUrl()).startsWith(server.url()));
    }

    /**
     * Clears the shared singletons after each test, so the next one starts logged out, with no
     * session key, fresh navigation fragments and empty favourite lists.
     */
    @After
    public void resetSingletons() {
        UserProfile.getInstance().clear();
        AppDataStore.getInstance().setSessionKey(null);
        NavFragments.reset();
        FavoriteActions.clearFavoriteLists();
    }

    /**
     * Shorthand for the Robolectric application, used as the context for start intents.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Yields 0 while the list is missing or has no adapter yet, so `waitFor` can poll it before
     * the page has been built instead of failing with a null pointer.
     */
    private static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Takes the intent the host last started, checks that it targets `type`, then builds and sets
     * up that activity from the same intent so its extras reach it. If nothing was started, the
     * intent is null and the test fails on `getComponent()`.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads a path straight from `server`, bypassing the app, and decodes the body as UTF-8, so
     * tests can check what the server stores after the app acts.
     */
    private static String get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The fund tab shows the banners, the entries, the recommendations and the funds; its VIP entry leads through the guide to the VIP funds. */
    @Test
    public void fundTabLeadsToVipFunds() throws Exception {
        // Logged in, the page has the demo user's data, so the VIP guide below judges that user's
        // state.
        TestApp.logInDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.FUND)).setup().get();
        // More than 8 rows means the page has data from the server, not just its fixed rows.
        waitFor(() -> shownFragment(main) instanceof FundPageFragment && rows(shownFragment(main).getView(), R.id.recyclerView) > 8);
        View page = shownFragment(main).getView();
        // Runs the tasks still queued on the main looper, so the entry row's click listeners are
        // bound before the click.
        idle();
        // The fourth entry leads to the VIP guide, as `entriesOpenTheirScreens` also checks.
        page.findViewById(R.id.tv_action_four).performClick();
        VipGuideActivity guide = next(main, VipGuideActivity.class);
        // isActive() reads is_active_code_expire, which holds the demo account's region (2, Hong Kong)
        assertEquals(View.GONE, guide.findViewById(R.id.btn_enter_vip).getVisibility());
        // A guide started with `true` is built directly, and unlike the one the entry opened it
        // shows the enter button.
        VipGuideActivity active = Robolectric.buildActivity(VipGuideActivity.class,
                VipGuideActivity.createIntent(app(), true)).setup().get();
        View enter = active.findViewById(R.id.btn_enter_vip);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        // `next` both checks that the click started `VipActivity` and builds it from that intent.
        VipActivity vip = next(active, VipActivity.class);
        // the VIP banner row, the title and the eight funds of the first page
        waitFor(() -> rows(vip.getWindow().getDecorView(), R.id.recyclerView) >= 10);
    }

    /** The product center as the home tab opens it lists the funds recommended for the user's risk level. */
    @Test
    public void productCenterListsRecommendations() throws Exception {
        // The login gives the profile a risk level, which decides which recommended funds the
        // center lists.
        TestApp.logInDemo();
        ProductCenterActivity center = Robolectric.buildActivity(ProductCenterActivity.class,
                new Intent(app(), ProductCenterActivity.class)).setup().get();
        // More than 4 rows only shows that the list has loaded. The exact count is asserted next,
        // with the user's risk level as the failure message.
        waitFor(() -> rows(center.getWindow().getDecorView(), R.id.recyclerView) > 4);
        // the banners, the entries, the title, the five funds up to the demo user's risk level 3, the footer
        assertEquals(UserProfile.getInstance().getRiskLevel(), 9, rows(center.getWindow().getDecorView(), R.id.recyclerView));
    }

    /** Logged out, the home tab's first model (保守型组合) charts its monthly returns of -0.61% to +0.68% on an axis of -1% to 1%. */
    @Test
    public void homeTabChartsBacktestInPercents() throws Exception {
        // No login: the home tab shows what a visitor sees.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.HOME)).setup().get();
        // A one-element array, because the lambda below cannot assign a local variable but can
        // fill an array slot.
        View[] first = new View[1];
        waitFor(() -> {
            ViewPager pager = main.findViewById(R.id.view_pager);
            // Yields null until the pager, its adapter and at least one page exist, so the
            // condition can be polled from the first moment.
            first[0] = pager == null || pager.getAdapter() == null || pager.getAdapter().getCount() == 0
                    ? null : ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
            // A chart with x values means the model's backtest data has arrived and been drawn.
            return first[0] != null && ((LineChart) first[0].findViewById(R.id.line_chart)).getXValCount() > 0;
        });
        assertEquals("保守型组合", ((TextView) first[0].findViewById(R.id.tv_portfolio_title)).getText().toString());
        YAxis axis = ((LineChart) first[0].findViewById(R.id.line_chart)).getAxisLeft();
        // Monthly returns of -0.61% to +0.68% give an axis from -1% to 1%: labels at -1%, 0% and
        // 1%, three in all.
        assertEquals("-1%", axis.getFormattedLabel(0));
        assertEquals("1%", axis.getFormattedLabel(axis.getLabelCount() - 1));
        // a label on each whole percent's grid line
        assertEquals(3, axis.getLabelCount());
        assertEquals("0%", axis.getFormattedLabel(1));
    }

    /** The entries of the fund tab and of the product center each open their screen; the fund tab marks the risk hint seen. */
    @Test
    public void entriesOpenTheirScreens() throws Exception {
        // Logged out, the fund tab still loads, and opening it stores the risk hint as seen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.FUND)).setup().get();
        waitFor(() -> shownFragment(main) instanceof FundPageFragment && rows(shownFragment(main).getView(), R.id.recyclerView) > 3);
        idle();
        // Opening the fund tab has stored "1" under "riskHint".
        assertEquals("1", PreferenceUtil.getDefaultString("riskHint"));
        ProductCenterActivity center = Robolectric.buildActivity(ProductCenterActivity.class,
                new Intent(app(), ProductCenterActivity.class)).setup().get();
        waitFor(() -> rows(center.getWindow().getDecorView(), R.id.recyclerView) > 3);
        idle();
        // Both screens use the same four entry ids and must start the same four screens.
        for (Activity host : new Activity[]{main, center}) {
            View root = host.getWindow().getDecorView();
            // Each `getNextStartedActivity()` consumes the intent it returns, so each assertion
            // sees only the start caused by the click just before it.
            root.findViewById(R.id.tv_action_one).performClick();
            assertEquals(FundListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.tv_action_two).performClick();
            assertEquals(InvestMapActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.tv_action_three).performClick();
            assertEquals(FundFavoriteActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            root.findViewById(R.id.tv_action_four).performClick();
            assertEquals(VipGuideActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // the toolbar's "fund company": the funds of the company picked
        center.findViewById(R.id.tv_toolbar_hint).performClick();
        // Tapping the toolbar hint opens the company list for a result.
        Intent pick = shadowOf(center).getNextStartedActivity();
        assertEquals(FundCompanyListActivity.class.getName(), pick.getComponent().getClassName());
        // Hands back `RESULT_OK` with a company, as if the user had picked one in the list. The
        // center is expected to start the fund list for it.
        shadowOf(center).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(FundCompanyListActivity.EXTRA_COMPANY, new FundSummaryDetail("C01", "", "")));
        // Lets the result handling queued on the main looper run before the next start is read.
        idle();
        Intent funds = shadowOf(center).getNextStartedActivity();
        assertEquals(FundListActivity.class.getName(), funds.getComponent().getClassName());
        // The company travels on under the same extra key, and its name is the first constructor
        // argument, "C01".
        assertEquals("C01", ((FundSummaryDetail) funds.getParcelableExtra(FundCompanyListActivity.EXTRA_COMPANY)).getName());
    }

    /** Not a VIP: the guide hides the entry to the VIP area; "call" asks first, then dials the configured service number. */
    @Test
    public void vipGuideDialsServiceNumber() throws Exception {
        // `false` builds the guide for a user who is not a VIP.
        VipGuideActivity guide = Robolectric.buildActivity(VipGuideActivity.class,
                VipGuideActivity.createIntent(app(), false)).setup().get();
        assertEquals(View.GONE, guide.findViewById(R.id.btn_enter_vip).getVisibility());
        // The call row first shows a confirmation dialog, which `getLatestDialog` picks up.
        guide.findViewById(R.id.mLlCallReo).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The hint quotes the service number from the configuration.
        assertTrue(((TextView) ask.findViewById(R.id.tv_hint)).getText().toString().contains("400 000 0000"));
        // The right button confirms. The screen then starts a dial intent, which fills the dialler
        // but does not place the call.
        ask.findViewById(R.id.tv_right_btn).performClick();
        Intent dial = shadowOf(guide).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400 000 0000", dial.getData().toString());
    }

    /** Without the server the product center shows its failed page; a tap on it, with the server back, loads the funds. */
    @Test
    public void productCenterFailedPageReloads() throws Exception {
        // An address where no server answers, set before the screen is built, so the screen's
        // first load fails.
        System.setProperty(AppDataStore.SERVER_PROPERTY, "http://127.0.0.1:9");
        // Without this reload the clients would keep the old address and the load would succeed.
        ApiClient.reloadAll();
        ProductCenterActivity center = Robolectric.buildActivity(ProductCenterActivity.class,
                new Intent(app(), ProductCenterActivity.class)).setup().get();
        FailedOrEmptyLayout state = center.findViewById(R.id.failed_or_empty_layout);
        View failed = state.getChild(R.id.failed_view);
        // Polls until the failed/empty layout is showing and its failed child is visible.
        waitFor(() -> state.isShowing() && failed.getVisibility() == View.VISIBLE);
        // Points the clients at the real server again, so the retry triggered by the tap can
        // succeed.
        System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
        ApiClient.reloadAll();
        failed.performClick();
        // Rows from the server and a hidden failed/empty layout show that the retry loaded the
        // page.
        waitFor(() -> rows(center.getWindow().getDecorView(), R.id.recyclerView) > 4 && !state.isShowing());
    }

    /** The favourite funds list the user's watchlist; the swiped-in delete, confirmed, takes the fund off the server's list. */
    @Test
    public void fundFavouriteDeletedBySwipe() throws Exception {
        // The favourite fund list needs a logged-in user; the demo account's watchlist is seeded
        // on the server.
        TestApp.logInDemo();
        FundFavoriteActivity screen = Robolectric.buildActivity(FundFavoriteActivity.class,
                new Intent(app(), FundFavoriteActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits for at least two rows and for a delete button in the first row, the sign that its
        // swipe layout is bound.
        waitFor(() -> list.getChildCount() >= 2 && list.getChildAt(0).findViewById(R.id.tv_delete) != null);
        // One adapter item is left out of the count of shown funds, and the same offset is used in
        // the wait below.
        int shown = list.getAdapter().getItemCount() - 1;
        // Tapping the row opens its fund, and the started intent reveals which fund id the row
        // holds.
        list.getChildAt(0).findViewById(R.id.ll_content).performClick();
        String fund = shadowOf(screen).getNextStartedActivity().getStringExtra(FundDetailActivity.EXTRA_PRODUCT_ID);
        String path = "/v1/users/watchlist/" + TestApp.DEMO_ACCOUNT + "?filter=0";
        // The fund is on the server's list before the delete, so the later `assertFalse` proves
        // the delete reached the server.
        assertTrue(get(path).contains(fund));
        SwipeLayout swipe = list.getChildAt(0).findViewById(R.id.swipe_layout);
        // The delete button is reached only after the row is swiped open.
        swipeLeft(swipe);
        waitFor(() -> swipe.getOpenStatus() == SwipeLayout.Status.Open);
        swipe.findViewById(R.id.tv_delete).performClick();
        // The delete asks for confirmation, and the dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        // The list drops by exactly one fund once the delete has gone through.
        waitFor(() -> list.getAdapter().getItemCount() - 1 == shown - 1);
        assertFalse(get(path).contains(fund));
        // Puts the fund back on the server's list, so later tests see the seeded watchlist.
        restore(() -> FavoriteActions.addFavorite(0, new ArrayList<>(List.of(fund))));
    }

    /**
     * Sends nine touch events 100 ms apart: a down at step 0, moves at steps 1 to 7 and an up at
     * step 8, all at half the row's height. Each step moves 40 px left, capped at seven steps. For
     * a 400 px row, x runs 380, 340, ... 100, and the up lands at 100, a 280 px swipe.
     */
    private static void swipeLeft(View row) {
        long down = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f, x = row.getWidth() - 20f;
        for (int i = 0; i <= 8; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 8 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 100, action, x - Math.min(i, 7) * 40, y, 0);
            row.dispatchTouchEvent(event);
            // Returns each obtained event to the pool once it has been dispatched.
            event.recycle();
        }
    }

    /**
     * Runs a change on the server and waits until it has answered. Both lambdas handed over set
     * the flag, so the wait ends whether the call succeeds or fails, and its Boolean result is not
     * checked.
     */
    private static void restore(java.util.function.Supplier<b.a.s<Boolean>> change) throws Exception {
        boolean[] done = new boolean[1];
        change.get().a(ok -> done[0] = true, e -> done[0] = true);
        waitFor(() -> done[0]);
    }

    /** A login loads the server's favourite lists; an add reaches the server, the store and the saved copy; an empty add asks nothing. */
    @Test
    public void favouriteListsFollowTheServer() throws Exception {
        // The login loads the server's favourite lists into the store.
        TestApp.logInDemo();
        // Seeded ids arriving, F005 in list 0 and A001 in list 1, show that both lists have
        // loaded.
        waitFor(() -> FavoriteActions.containsId(0, "F005") && FavoriteActions.containsId(1, "A001"));
        // Null means "not answered yet", so the wait below ends only once both calls have
        // reported.
        Boolean[] added = new Boolean[2];
        FavoriteActions.addFavorite(0, new ArrayList<>(List.of("F003"))).a(ok -> added[0] = ok, e -> added[0] = false);
        // An error here would record `true` and fail the `assertFalse` below. So the check passes
        // only if the empty add succeeds with `false` rather than failing.
        FavoriteActions.addFavorite(0, new ArrayList<>()).a(ok -> added[1] = ok, e -> added[1] = true);
        waitFor(() -> added[0] != null && added[1] != null);
        assertTrue(added[0]);
        assertFalse(added[1]);
        assertTrue(FavoriteActions.containsId(0, "F003"));
        // The added id also reaches the copy saved in secure preferences under "favoriteListV2".
        assertTrue(PreferenceUtil.getSecureString("favoriteListV2").contains("F003"));
        assertTrue(get("/v1/users/watchlist/" + TestApp.DEMO_ACCOUNT + "?filter=0").contains("F003"));
        // Removes F003 again, so the server's list is as seeded for later tests.
        restore(() -> FavoriteActions.deleteFavorite(0, new ArrayList<>(List.of("F003"))));
    }

    /** A refused delete keeps the row; a row opens its fund, and back from it the row goes if the fund left the favourites there. */
    @Test
    public void favouriteRowsFollowTheirFunds() throws Exception {
        // The controller is kept, so the screen can later be taken through stop and restart as
        // when the user comes back to it.
        TestApp.logInDemo();
        ActivityController<FundFavoriteActivity> controller = Robolectric.buildActivity(FundFavoriteActivity.class,
                new Intent(app(), FundFavoriteActivity.class)).setup();
        FundFavoriteActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Also waits for the store to hold F005, since the return step below checks the rows
        // against that store.
        waitFor(() -> list.getChildCount() >= 2 && list.getChildAt(0).findViewById(R.id.tv_delete) != null
                && FavoriteActions.containsId(0, "F005"));
        int before = list.getAdapter().getItemCount();
        View row = list.getChildAt(0);

        // With no server answering, the delete below must fail.
        System.setProperty(AppDataStore.SERVER_PROPERTY, "http://127.0.0.1:9");
        ApiClient.reloadAll();
        row.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        // Gives the failing request time to end, and `idle` then runs its callbacks on the main
        // looper before the count is checked.
        Thread.sleep(300);
        idle();
        // A refused delete leaves the row count unchanged.
        assertEquals(before, list.getAdapter().getItemCount());
        // Back on the real server before the row is opened.
        System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
        ApiClient.reloadAll();

        row.findViewById(R.id.ll_content).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(FundDetailActivity.class.getName(), open.getComponent().getClassName());
        // Removes the opened fund from the store directly, as if it had been unfavourited on the
        // detail screen.
        FavoriteStore.getInstance().removeIds(0, List.of(open.getStringExtra(FundDetailActivity.EXTRA_PRODUCT_ID)));
        // The lifecycle of a return from the detail screen, which makes the screen check its rows
        // against the store.
        controller.pause().stop().restart().resume();
        idle();
        // The row of the fund that left the favourites is gone, and no other row is.
        assertEquals(before - 1, list.getAdapter().getItemCount());
    }

    /** The favourite articles list the user's saved articles. */
    @Test
    public void articleFavouritesListed() throws Exception {
        TestApp.logInDemo();
        ArticleFavoriteActivity screen = Robolectric.buildActivity(ArticleFavoriteActivity.class,
                new Intent(app(), ArticleFavoriteActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Waits until a row with a title view is bound.
        waitFor(() -> list.getChildCount() >= 1 && list.getChildAt(0).findViewById(R.id.tv_title) != null);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().length() > 0);
        list.getChildAt(0).findViewById(R.id.ll_content).performClick();
        // The tap opens a web page whose `web.url` extra ends with the seeded article's path.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("web.url").endsWith("/h5/article/A001"));
    }

    /** The research tab shows the server's tabs; the first one its banners and its articles. */
    @Test
    public void researchTabShowsConfiguredTabsAndArticles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.RESEARCH)).setup().get();
        // Three tabs means the research configuration has arrived and the tab layout has been
        // built from it.
        waitFor(() -> shownFragment(main) instanceof ResearchMainFragment
                && ((TabLayout) shownFragment(main).getView().findViewById(R.id.tabs)).getTabCount() == 3);
        TabLayout tabs = shownFragment(main).getView().findViewById(R.id.tabs);
        assertEquals("资讯", tabs.getTabAt(0).getText().toString());
        Fragment research = shownFragment(main);
        RecyclerView[] articles = new RecyclerView[1];
        waitFor(() -> {
            // Only child fragments that have a view and at least 1 + 3 + 1 = 5 rows count; others
            // may be unloaded or empty.
            for (Fragment child : research.getChildFragmentManager().getFragments()) {
                if (child instanceof ResearchChildFragment && child.getView() != null
                        && rows(child.getView(), R.id.recycler_view) >= 1 + 3 + 1) {
                    articles[0] = child.getView().findViewById(R.id.recycler_view);
                    return true;
                }
            }
            return false;
        });
        // the banners' row first, then the articles: a tap opens the article's page
        articles[0].getChildAt(1).performClick();
        // Child 1 is the first article after the banners' row, the seeded A001.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("web.url").endsWith("/h5/article/A001"));
    }

    /** A configuration that brings the tabs in another order shows under each title its own category's page. */
    @Test
    public void researchTabsFollowANewConfiguration() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.RESEARCH)).setup().get();
        waitFor(() -> shownFragment(main) instanceof ResearchMainFragment
                && ((TabLayout) shownFragment(main).getView().findViewById(R.id.tabs)).getTabCount() == 3);
        ViewPager pager = shownFragment(main).getView().findViewById(R.id.view_pager);
        // Resolved against the working directory, so the tests must run from the directory that
        // holds `stubs`.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/server/seed.json"))).getAsJsonObject();
        JsonObject research = seed.getAsJsonObject("config").getAsJsonObject("research");
        JsonArray reversed = new JsonArray();
        // Copies the tabs from last to first, so the new configuration brings them in reverse
        // order.
        for (int i = research.getAsJsonArray("tabs").size() - 1; i >= 0; i--) {
            reversed.add(research.getAsJsonArray("tabs").get(i));
        }
        research.add("tabs", reversed);
        // A temporary seed file for a second server, removed when the JVM exits.
        Path file = Files.createTempFile("research-seed", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, seed.toString());
        // Port 0 starts the second server on any free port, and `url()` reports it.
        BackendServer other = new BackendServer(file).start(0);
        System.setProperty(AppDataStore.SERVER_PROPERTY, other.url());
        ApiClient.reloadAll();
        // The `finally` puts the clients back on `server` and stops the second server even when an
        // assertion fails.
        try {
            ServerConfigLoader.forceServerConfigSync();
            // An "education" first tab shows that the reversed configuration has been loaded.
            waitFor(() -> "education".equals(AppConfig.getInstance().getResearchTabConfig().getTabs().get(0).getCategory()));
            // as the main screen tells the pages once a configuration load has ended
            EventBus.getInstance().dispatch(SingletonAction.INSTANCE);
            // Lets the pages handle the dispatched action before the titles are read.
            idle();
            assertEquals("投资学堂", pager.getAdapter().getPageTitle(0).toString());
            // `instantiateItem` yields the page at position 0, which must carry the category
            // matching its title.
            Fragment first = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
            assertEquals("education", first.getArguments().getString("category"));
        } finally {
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
            other.stop();
        }
    }

    /** Without tabs saved and without the server the research tab shows its failed page; a tap on it, with the server back, brings the tabs. */
    @Test
    public void researchTabFailedPageReloads() throws Exception {
        // With no tabs saved, the research tab has only the server to get them from, which does
        // not answer.
        AppConfig.getInstance().getResearchTabConfig().setTabs(null);
        System.setProperty(AppDataStore.SERVER_PROPERTY, "http://127.0.0.1:9");
        ApiClient.reloadAll();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.getStartIntentWithTab(app(), MainTab.RESEARCH)).setup().get();
            waitFor(() -> shownFragment(main) instanceof ResearchMainFragment);
            View page = shownFragment(main).getView();
            // The research page's failed/empty layout has a different id from the fund pages'.
            FailedOrEmptyLayout state = page.findViewById(R.id.layout_failed_or_empty);
            View failed = state.getChild(R.id.failed_view);
            waitFor(() -> state.isShowing() && failed.getVisibility() == View.VISIBLE);
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
            failed.performClick();
            // Three tabs and a hidden failed/empty layout show that the tap reloaded the
            // configuration.
            waitFor(() -> ((TabLayout) page.findViewById(R.id.tabs)).getTabCount() == 3 && !state.isShowing());
        } finally {
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
        }
    }

    /** Without the server the fund tab shows its failed page; a tap on it, with the server back, loads the page once. */
    @Test
    public void fundTabFailedPageReloads() throws Exception {
        // The fund tab is opened with no server answering, so its first load fails.
        System.setProperty(AppDataStore.SERVER_PROPERTY, "http://127.0.0.1:9");
        ApiClient.reloadAll();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class,
                    MainActivity.getStartIntentWithTab(app(), MainTab.FUND)).setup().get();
            waitFor(() -> shownFragment(main) instanceof FundPageFragment);
            View page = shownFragment(main).getView();
            FailedOrEmptyLayout state = page.findViewById(R.id.failed_or_empty_layout);
            View failed = state.getChild(R.id.failed_view);
            waitFor(() -> state.isShowing() && failed.getVisibility() == View.VISIBLE);
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
            failed.performClick();
            // the banners, the entries, the title, the recommendations (up to risk level 5 when logged out: all eight), the eight funds, the footer
            waitFor(() -> rows(page, R.id.recyclerView) == 3 + 8 + 8 + 1 && !state.isShowing());
            // Waits half a second and runs pending tasks, so a second load started by the tap
            // would have added rows before the recount.
            Thread.sleep(500);
            idle();
            // The count is still 3 + 8 + 8 + 1 = 20, so the page loaded only once.
            assertEquals(3 + 8 + 8 + 1, rows(page, R.id.recyclerView));
        } finally {
            System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
            ApiClient.reloadAll();
        }
    }

    /** The main screen closed before its configuration came: the next start still loads the research tabs. */
    @Test
    public void configurationLoadGivenUpDoesNotBlockTheNext() throws Exception {
        // Clears the saved tabs, so the second start must get them from the server.
        AppConfig.getInstance().getResearchTabConfig().setTabs(null);
        // Created and destroyed before its configuration load can finish, abandoning that load.
        Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntent(app())).create().destroy();
        // Gives the abandoned load time to end before the next start.
        Thread.sleep(300);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.RESEARCH)).setup().get();
        // Three tabs show that the abandoned load did not stop the new one.
        waitFor(() -> shownFragment(main) instanceof ResearchMainFragment
                && ((TabLayout) shownFragment(main).getView().findViewById(R.id.tabs)).getTabCount() == 3);
    }
}
