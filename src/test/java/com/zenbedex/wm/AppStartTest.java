/*
 * Follows the app's launch from the manifest's launcher activity, through SplashActivity and the
 * optional LaunchPageActivity guide, to MainActivity. It also checks how the home tab and the main
 * screen's navigation react to user state and to intents. launcherIntent resolves the launcher
 * through the package manager. launchAndFollow runs the splash until it starts its successor and
 * returns that intent, so a test can build the next activity from it. The skipWelcome preference
 * decides whether the guide appears. The shared UserProfile and NavFragments singletons decide
 * which home fragment is built.
 */
package com.zenbedex.wm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.capture;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.shownFragment;
import static com.zenbedex.wm.TestApp.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.zenbedex.wm.controller.activity.JumpParams;
import com.zenbedex.wm.controller.launch.LaunchPageActivity;
import com.zenbedex.wm.controller.launch.SplashActivity;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.controller.main.NavFragments;
import com.zenbedex.wm.controller.main.fragment.fund.FundPageFragment;
import com.zenbedex.wm.controller.main.fragment.home.HoldingsHomeFragment;
import com.zenbedex.wm.controller.main.fragment.home.InitialHomeFragment;
import com.zenbedex.wm.controller.main.fragment.home.RiskAssessHomeFragment;
import com.zenbedex.wm.controller.main.fragment.research.ResearchMainFragment;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start the way a user meets it: the manifest's launcher activity under Robolectric,
 * against the backend stand-in on 127.0.0.1, followed to the main screen (through the guide pages
 * on a first launch). Each screen opened is written to target/screenshots/ (-Dscreenshot.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends TestApp.WithServer {

    /** A first start shows the splash, then the guide with the server's start banners; "start investing" opens the fund tab. */
    @Test
    public void firstLaunchGoesThroughGuideToMain() throws Exception {
        // Passing a name also screenshots the splash. With no skipWelcome flag set, the splash is
        // expected to go to the guide.
        Intent next = launchAndFollow(launcherIntent(), "SplashActivity");
        assertEquals(LaunchPageActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not follow startActivity on its own, so the captured intent is used to
        // build the guide by hand.
        LaunchPageActivity guide = Robolectric.buildActivity(LaunchPageActivity.class, next).setup().get();
        View banners = guide.findViewById(R.id.loop_view);
        // Waits for the banners loaded from the server to make the loop view visible.
        waitFor(() -> banners.getVisibility() == View.VISIBLE);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Three guide pages and three indicators in linear_layout_container, one indicator per
        // page.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((android.widget.LinearLayout) guide.findViewById(R.id.linear_layout_container)).getChildCount());
        guide.findViewById(R.id.image_view_right).performClick();
        assertEquals(1, pager.getCurrentItem());
        // Two left clicks from page 1: the first reaches page 0 and the second must not move below
        // it.
        guide.findViewById(R.id.image_view_left).performClick();
        guide.findViewById(R.id.image_view_left).performClick();
        assertEquals("kept on the first page", 0, pager.getCurrentItem());
        capture(guide);

        // Starting from the guide finishes it and stores skipWelcome so the next start skips the
        // guide. It also opens MainActivity with JumpParams for the fund tab.
        guide.findViewById(R.id.button_start_invest).performClick();
        assertTrue(guide.isFinishing());
        assertTrue(PreferenceUtil.getFlag("skipWelcome", false));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        JumpParams params = main.getParcelableExtra(MainActivity.EXTRA_JUMP_PARAMS);
        assertEquals(JumpParams.MainTab.FUND, params.getTab());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // idle lets the main screen finish its pending fragment work before the checked tab and
        // the shown fragment are read.
        idle();
        assertEquals(R.id.rb_fund, ((RadioGroup) activity.findViewById(R.id.radio_group_navigation)).getCheckedRadioButtonId());
        assertTrue(shownFragment(activity) instanceof FundPageFragment);
        capture(activity);
    }

    /** The home tab follows the user: holdings, a risk assessment, or neither (also logged out). */
    @Test
    public void homeTabFollowsUserState() {
        // UserProfile is a shared singleton. The account, risk status and holding flag set here
        // carry over to the later calls in this test.
        UserProfile profile = UserProfile.getInstance();
        assertTrue(homeFragment() instanceof InitialHomeFragment);
        profile.setAccount("demo@example.com");
        profile.setRiskCompleteStatus(0);
        // A logged-in account with risk status 0 still gets the initial home. Status 1 switches to
        // the risk-assessment home, and a holding flag of 1 then takes precedence over it.
        assertTrue(homeFragment() instanceof InitialHomeFragment);
        profile.setRiskCompleteStatus(1);
        assertTrue(homeFragment() instanceof RiskAssessHomeFragment);
        profile.setIsHolding(1);
        assertTrue(homeFragment() instanceof HoldingsHomeFragment);
        // An empty account counts as logged out. It brings back the initial home even though the
        // risk and holding flags are still set.
        profile.setAccount("");
        assertTrue("logged out", homeFragment() instanceof InitialHomeFragment);
    }

    private static android.support.v4.app.Fragment homeFragment() {
        // Resets the NavFragments singleton first, so each call builds its home fragment from the
        // current profile instead of returning one kept from an earlier call.
        NavFragments.reset();
        NavFragments fragments = NavFragments.getInstance();
        fragments.setCurrentIndex(R.id.rb_home);
        android.support.v4.app.Fragment fragment = fragments.getCurrentFragment();
        // Compares references: asking twice without a reset must return the same instance.
        assertTrue("made once per tab", fragment == fragments.getCurrentFragment());
        return fragment;
    }

    /** Once the guide has been passed, the start goes straight to the main screen. */
    @Test
    public void laterLaunchGoesStraightToMain() throws Exception {
        // Marks the guide as passed before the splash runs, so the splash is expected to go
        // straight to MainActivity.
        PreferenceUtil.putDefaultBoolean("skipWelcome", true);
        Intent next = launchAndFollow(launcherIntent(), null);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The start fetches the server configuration (research tabs, H5 urls) and stores it. */
    @Test
    public void startStoresServerConfig() throws Exception {
        PreferenceUtil.putDefaultBoolean("skipWelcome", true);
        Robolectric.buildActivity(MainActivity.class, launchAndFollow(launcherIntent(), null)).setup();
        // Waits until the configuration is stored under serverConfigV2 in secure preferences; the
        // assertions then read it back through AppConfig.
        waitFor(() -> !PreferenceUtil.getSecureString("serverConfigV2").isEmpty());
        // The server's configuration holds three research tabs and an open-account URL on the
        // server's own address.
        assertEquals(3, AppConfig.getInstance().getResearchTabConfig().getTabs().size());
        assertTrue(AppConfig.getInstance().getUrlConfig().getOpenAccountUrl().startsWith(server.url()));
    }

    /** The main screen's tabs, a tab-less JumpParams (home tab) and the exit confirmation on back. */
    @Test
    public void mainScreenTabsAndExitConfirmation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A null tab gives JumpParams without a tab, which the main screen opens on the home tab.
        Intent intent = MainActivity.getStartIntentWithTab(context, null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        RadioGroup tabs = activity.findViewById(R.id.radio_group_navigation);
        assertEquals(R.id.rb_home, tabs.getCheckedRadioButtonId());
        assertTrue("a logged-out user gets the initial home", shownFragment(activity) instanceof InitialHomeFragment);

        activity.findViewById(R.id.rb_research).performClick();
        idle();
        assertTrue(shownFragment(activity) instanceof ResearchMainFragment);

        // Back twice in a row: the first press only shows the exit hint, and the second, while the
        // hint is still active, finishes the activity.
        activity.onBackPressed();
        assertFalse("the first back only shows the hint", activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A later intent with a tab switches to it; once the exit hint is gone, back asks again. */
    @Test
    public void newIntentSelectsTabAndExitHintExpires() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, MainActivity.getStartIntent(context)).setup();
        MainActivity activity = controller.get();
        // newIntent delivers a second intent to the running activity, which must switch to the
        // mine tab.
        controller.newIntent(MainActivity.getStartIntentWithTab(context, JumpParams.MainTab.MINE));
        idle();
        assertEquals(R.id.rb_mine, ((RadioGroup) activity.findViewById(R.id.radio_group_navigation)).getCheckedRadioButtonId());

        activity.onBackPressed();
        // Advances the main looper's clock by 5 seconds, which the test takes to be longer than
        // the hint lasts, so the first press expires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        activity.onBackPressed();
        assertFalse("the hint timed out, so this back only shows it again", activity.isFinishing());
    }

    private static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER activity declared in the manifest
        // and returns null when none is declared.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the splash and waits until it opens the next screen; screenshots the splash if a name is given. */
    private static Intent launchAndFollow(Intent intent, String screenshotName) throws Exception {
        // setup drives the splash through create, start and resume.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        if (screenshotName != null) {
            capture(splash);
        }
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent it returns, so the value must be kept from the call that returned it.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The splash must finish itself after handing over, leaving only the next screen.
        assertTrue(splash.isFinishing());
        return next[0];
    }
}
