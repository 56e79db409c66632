/*
 * Robolectric tests that start a local BackendServer once for the class and exercise the app's
 * static facades (fund calls, server config, upgrade prompts, user profile, session extension)
 * against it over real HTTP. Every test reaches the server through clients rebuilt before each
 * test from a system property holding the server URL. Asynchronous results are collected by the
 * await and waitFor helpers, which pump the main looper until a value, an error or a ten-second
 * deadline. Singletons and private static state are reset by reflection, so values are checked as
 * a fresh instance reads them from stored preferences.
 */
package com.zenbedex.wm.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.zenbedex.wm.account.AccountApi;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.AccountStatusResponse;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.api.fund.ApiCalls;
import com.zenbedex.wm.api.model.UpgradeResponse;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.account.core.UserProfileStore;
import com.zenbedex.wm.controller.fund.model.list.FundSummaryDetail;
import com.zenbedex.wm.controller.fund.VipGuideActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.core.session.SessionExtender;
import com.zenbedex.wm.core.session.UpgradeManager;
import com.zenbedex.wm.fund.response.FundDetailResponse;
import com.zenbedex.wm.fund.response.FundPageResponse;
import com.zenbedex.wm.fund.response.FundSummary;
import com.zenbedex.wm.wrapper.util.JsonUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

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

/** The data layer's rules through the app's own facades and stores, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    /**
     * Shared by all tests in the class: created in startServer and stopped in stopServer.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port, so url() must be read after start to learn
        // the real address.
        server = new BackendServer().start(0);
        System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
    }

    /** The clients may have been built for another test class's server. */
    @Before
    public void pointClientsAtServer() {
        // Runs before every test, after startServer has set the property, so the rebuilt clients
        // take this class's server URL.
        ApiClient.reloadAll();
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property before stopping keeps a later test class from picking up the URL
        // of a server that is no longer running.
        System.clearProperty(AppDataStore.SERVER_PROPERTY);
        server.stop();
    }

    /** Paging and a filter go into the query; the page comes back as the app's FundSummary rows. */
    @Test
    public void fundListIsPagedAndFiltered() throws Exception {
        // Page 0 with size 1 under the Bond filter (field "assetclassid", value "2") returns just
        // the first matching row, expected to be F004.
        FundPageResponse page = await(ApiCalls.fetchFundsByPage(0, 1, new FundSummaryDetail("Bond", "assetclassid", "2")));
        assertEquals("0", page.getCode());
        assertEquals(1, page.getData().getPages().size());
        FundSummary first = page.getData().getPages().get(0);
        assertEquals("F004", first.getProductId());
        assertEquals("Global Bond Fund", first.getName());
        assertEquals("1000", first.getMinInitialInvestmentAmount());
        assertNotNull(first.getOneYearReturn());

        // With size 20 the page is large enough to hold every bond fund, so its size is the total
        // number that match: 2.
        FundPageResponse bonds = await(ApiCalls.fetchFundsByPage(0, 20, new FundSummaryDetail("Bond", "assetclassid", "2")));
        assertEquals(2, bonds.getData().getFunds().size());
        assertEquals("an \"all\" filter filters nothing", 8,
                await(ApiCalls.fetchFundsByPage(0, 20, new FundSummaryDetail("All", "assetclassid", "-1"))).getData().getFunds().size());
    }

    /** A fund detail maps its nested sections (detail, price) into the app's model. */
    @Test
    public void fundDetailMapsNestedSections() throws Exception {
        // A failed call makes await throw an AssertionError, so getData() here is only reached on
        // a response.
        FundDetailResponse.FundDetailData data = await(ApiCalls.fetchFundDetail("F001")).getData();
        assertEquals("F001", data.getProductId());
        assertEquals("GEF001", data.getProductCode());
        assertEquals("USD", data.getCurrency());
        assertEquals("C01", data.getDetail().getFundCompanyId());
        assertNotNull(data.getPrice());
    }

    /** The server config is saved under "serverConfigV2" and restored from it by a fresh AppConfig. */
    @Test
    public void serverConfigIsStoredAndRestored() throws Exception {
        // Setting loadState to 0 makes loadServerConfig start a real fetch instead of reusing
        // state left by an earlier run.
        setStatic(ServerConfigLoader.class, "loadState", 0); // an earlier test class may have left a fetch unfinished
        assertTrue(await(ServerConfigLoader.loadServerConfig()));
        assertTrue(PreferenceUtil.getSecureString("serverConfigV2").contains("/h5/help"));
        // Clearing the cached instance forces getInstance to build a new AppConfig, so the checks
        // below see what was stored rather than what is held in memory.
        setStatic(AppConfig.class, "instance", null);
        AppConfig restored = AppConfig.getInstance();
        assertTrue(restored.getUrlConfig().getHomeHelpUrl().endsWith("/h5/help"));
        assertEquals("+852 0000 0000", restored.getTelConfig().getHongKong());
        assertEquals(3, restored.getResearchTabConfig().getTabs().size());
    }

    /** The app's own upgrade check sends its version (1.0.0, below the latest, not forced); an older version gets a prompt once, and is not asked again once dismissed. */
    @Test
    public void upgradeLevelsDecideThePrompt() throws Exception {
        assertFalse(await(AccountApi.getAccountSummary()).getData().isForceUpgrade());

        VipGuideActivity activity = Robolectric.buildActivity(VipGuideActivity.class,
                VipGuideActivity.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        // handleUpgradeInfo is not public and is static (it is invoked with a null target), so it
        // is reached by reflection.
        Method handle = UpgradeManager.class.getDeclaredMethod("handleUpgradeInfo",
                com.zenbedex.wm.controller.activity.BaseActivity.class, UpgradeResponse.class);
        handle.setAccessible(true);

        // Version 1.8.0 is below the server's latest version but not forced, so a dismissible
        // prompt is expected.
        handle.invoke(null, activity, upgradeFor("1.8.0"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Cancelling the dialog and idling the looper lets its dismissal handler run; it stores
        // the offered latest version "2.1.0", not the caller's "1.8.0".
        prompt.cancel();
        idle();
        assertEquals("2.1.0", PreferenceUtil.getDefaultString("ignoredAppVersion"));
        // Resetting the shadow clears the latest dialog, so a null result below proves that no new
        // dialog was shown.
        ShadowDialog.reset();
        handle.invoke(null, activity, upgradeFor("1.8.0"));
        assertNull("dismissed version is not offered again", ShadowDialog.getLatestDialog());

        // The server marks 0.9.0 as needing a forced upgrade, which must override the stored
        // ignoredAppVersion.
        UpgradeResponse forced = upgradeFor("0.9.0");
        assertTrue(forced.getData().isForceUpgrade());
        handle.invoke(null, activity, forced);
        assertTrue("a forced upgrade prompts even when dismissed before", ShadowDialog.getLatestDialog().isShowing());
    }

    /** The account status is copied into UserProfile and read back from "userProfileV2" by a fresh instance. */
    @Test
    public void userProfileRoundTrip() throws Exception {
        // The JSON uses the server's snake_case keys; risk_level is a number here but is read back
        // as the string "3".
        AccountStatusResponse.AccountStatusData data = JsonUtils.fromJson("{\"nick_name\":\"Demo\",\"risk_level\":3,"
                + "\"risk_score\":\"42\",\"is_holding\":1,\"hold_count\":2,\"trade_pwd_status\":1,\"is_complete_risk\":1}",
                AccountStatusResponse.AccountStatusData.class);
        UserProfileStore.saveUserProfile(data);
        // Clearing the singleton makes getInstance load a new UserProfile from storage, proving
        // the save reached it.
        setStatic(UserProfile.class, "instance", null);
        UserProfile profile = UserProfile.getInstance();
        assertEquals("Demo", profile.getNickName());
        assertEquals("3", profile.getRiskLevel());
        assertEquals("42", profile.getRiskScore());
        assertEquals(2, profile.getHoldCount());
        assertTrue(profile.isTradePwdSet() && profile.isRiskComplete());
    }

    /** A session is extended only once its saved date is 7 days old; a refused extension keeps the date. */
    @Test
    public void sessionExtendsOnlyAfterSevenDays() throws Exception {
        UserProfile.getInstance().setSessionExpired(true);
        // Seconds since the epoch as an int, the same unit that is stored under "sessionDate".
        int now = (int) (System.currentTimeMillis() / 1000L);
        AtomicBoolean done = new AtomicBoolean();

        // Six days old: below the seven-day threshold, so extendSession calls back synchronously
        // without a request.
        PreferenceUtil.putSecureInt("sessionDate", now - 6 * 86400);
        SessionExtender.extendSession(() -> done.set(true));
        assertTrue("under 7 days: no request, callback at once", done.get());

        done.set(false);
        // Eight days old: past the threshold, so the callback only runs when the request finishes.
        PreferenceUtil.putSecureInt("sessionDate", now - 8 * 86400);
        SessionExtender.extendSession(() -> done.set(true));
        assertFalse("over 7 days: waits for the request", done.get());
        // Pumps the main looper until the request completes and the callback sets done.
        waitFor(done);
        assertEquals("not logged in, so refused and the date kept", now - 8 * 86400,
                (int) PreferenceUtil.getSecureInt("sessionDate", 0));
    }

    private static UpgradeResponse upgradeFor(String version) throws Exception {
        // Trailing slashes are stripped from the server URL so joining it with "/v1/..." does not
        // produce a double slash.
        URL url = new URL(server.url().replaceAll("/$", "") + "/v1/cms/app/upgrade?version=" + version);
        // Fetches directly rather than through the app's clients, so each test can ask for the raw
        // upgrade answer for any version.
        String json = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonUtils.fromJson(json, UpgradeResponse.class);
    }

    /**
     * A null target means only static fields can be set; a missing field name throws
     * NoSuchFieldException.
     */
    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static <T> T await(Single<T> single) throws Exception {
        // Converting to an Observable lets both overloads share one subscribe-and-wait path.
        return await(single.toObservable());
    }

    /** Subscribes and runs the main looper (the facades deliver on it) until a value or error arrives. */
    private static <T> T await(Observable<T> source) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        // take(1) ends the stream after the first value, and onComplete then sets done; an error
        // is stored in result and ends the wait too.
        source.take(1).subscribe(result::set, e -> { result.set(e); done.set(true); }, () -> done.set(true));
        waitFor(done);
        // An error is rethrown as an AssertionError carrying the Throwable, so the test fails with
        // the cause attached.
        if (result.get() instanceof Throwable) {
            throw new AssertionError(result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    private static void waitFor(AtomicBoolean done) throws InterruptedException {
        // A ten-second deadline; each pass runs the main looper so deliveries posted there can
        // arrive, then sleeps 10 ms to let background threads progress.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.get()) {
            idle();
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    private static void idle() {
        // Runs every task currently queued on the main looper, which Robolectric otherwise leaves
        // paused.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
