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
import android.view.View;
import android.widget.TextView;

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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/** Jobs 12, 15 and 16: the product center and the VIP area, the favourites, the research tab. */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        TestApp.stopServer(server);
    }

    @Before
    public void pointClientsAtServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ApiClient.reloadAll();
    }

    @After
    public void resetSingletons() {
        UserProfile.getInstance().clear();
        AppDataStore.getInstance().setSessionKey(null);
        NavFragments.reset();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static int rows(View root, int recyclerId) {
        RecyclerView list = root.findViewById(recyclerId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String get(String path) throws Exception {
        try (InputStream in = new URL(server.url() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Job 12: the fund tab shows the banners, the entries, the recommendations and the funds; its VIP entry leads through the guide to the VIP funds. */
    @Test
    public void fundTabLeadsToVipFunds() throws Exception {
        TestApp.logInDemo();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.FUND)).setup().get();
        waitFor(() -> shownFragment(main) instanceof FundPageFragment && rows(shownFragment(main).getView(), R.id.recyclerView) > 8);
        View page = shownFragment(main).getView();
        idle();
        page.findViewById(R.id.tv_action_four).performClick();
        VipGuideActivity guide = next(main, VipGuideActivity.class);
        View enter = guide.findViewById(R.id.btn_enter_vip);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        VipActivity vip = next(guide, VipActivity.class);
        // the VIP banner row, the title and the eight funds of the first page
        waitFor(() -> rows(vip.getWindow().getDecorView(), R.id.recyclerView) >= 10);
    }

    /** Job 12: the product center as the home tab opens it lists the funds recommended for the user's risk level. */
    @Test
    public void productCenterListsRecommendations() throws Exception {
        TestApp.logInDemo();
        ProductCenterActivity center = Robolectric.buildActivity(ProductCenterActivity.class,
                new Intent(app(), ProductCenterActivity.class)).setup().get();
        waitFor(() -> rows(center.getWindow().getDecorView(), R.id.recyclerView) > 4);
    }

    /** Job 15: the favourite funds list the user's watchlist; the swiped-in delete, confirmed, takes the fund off the server's list. */
    @Test
    public void fundFavouriteDeletedBySwipe() throws Exception {
        TestApp.logInDemo();
        FundFavoriteActivity screen = Robolectric.buildActivity(FundFavoriteActivity.class,
                new Intent(app(), FundFavoriteActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() >= 2);
        assertEquals(2, list.getAdapter().getItemCount() - 1);
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_right_btn).performClick();
        waitFor(() -> list.getAdapter().getItemCount() - 1 == 1);
        assertFalse(get("/v1/users/watchlist/" + TestApp.DEMO_ACCOUNT + "?filter=0").contains("F001"));
    }

    /** Job 15: the favourite articles list the user's saved articles. */
    @Test
    public void articleFavouritesListed() throws Exception {
        TestApp.logInDemo();
        ArticleFavoriteActivity screen = Robolectric.buildActivity(ArticleFavoriteActivity.class,
                new Intent(app(), ArticleFavoriteActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() >= 1);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().length() > 0);
    }

    /** Job 16: the research tab shows the server's tabs; the first one its banners and its articles. */
    @Test
    public void researchTabShowsConfiguredTabsAndArticles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.getStartIntentWithTab(app(), MainTab.RESEARCH)).setup().get();
        waitFor(() -> shownFragment(main) instanceof ResearchMainFragment
                && ((TabLayout) shownFragment(main).getView().findViewById(R.id.tabs)).getTabCount() == 3);
        TabLayout tabs = shownFragment(main).getView().findViewById(R.id.tabs);
        assertEquals("资讯", tabs.getTabAt(0).getText().toString());
        Fragment research = shownFragment(main);
        waitFor(() -> {
            for (Fragment child : research.getChildFragmentManager().getFragments()) {
                if (child instanceof ResearchChildFragment && child.getView() != null
                        && rows(child.getView(), R.id.recycler_view) >= 1 + 3 + 1) {
                    return true;
                }
            }
            return false;
        });
    }
}
