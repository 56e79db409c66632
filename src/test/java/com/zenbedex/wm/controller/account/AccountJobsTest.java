/*
 * Drives the account screens under Robolectric against a backend server started anew for each
 * test: mobile registration, forgot password, the region choice for 8-digit numbers, the login and
 * trade password locks, and password changes. Each test builds a screen, types into its views and
 * clicks, then follows the screen it starts through next, which takes the started Intent from the
 * shadow and builds that screen with it, so screens chain as in the app. Background work posts its
 * results back to the main looper, so every wait goes through TestApp.waitFor, which idles that
 * looper between checks. Accounts and uins are set up and read by posting JSON straight to the
 * server, not through the UI. The after-hook clears the shared profile and the dialog record so no
 * session or dialog carries into the next test.
 */
package com.zenbedex.wm.controller.account;

import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.api.TradePwdService;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.account.request.PwdVerifyResponse;
import com.zenbedex.wm.api.settings.AppConfig;
import com.zenbedex.wm.controller.account.fragment.ChangeTradePwdNewInputFragment;
import com.zenbedex.wm.controller.account.fragment.OldPasswordFragment;
import com.zenbedex.wm.controller.main.MainActivity;
import com.zenbedex.wm.core.session.ServerConfigLoader;
import com.zenbedex.wm.widget.password.GridPasswordView;

import io.reactivex.observers.TestObserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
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

import server.BackendServer;

/** Jobs 5-9: log in, register, forgot password, change the login and the trade password, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Replaced before each test; the helpers read codes and the URL from it, so it must be the
     * running server.
     */
    private BackendServer server;

    @Before
    public void start() throws Exception {
        // Started per test rather than once per class, so each test has its own server and URL;
        // startServer also reloads API clients that an earlier server's tests built.
        server = TestApp.startServer();
    }

    @After
    public void stop() {
        // UserProfile is a singleton shared by all tests, so a session left logged in here would
        // carry into the next test.
        UserProfile.getInstance().clear();
        // dialog() reads ShadowDialog's latest dialog, so without this reset it could return a
        // dialog shown by an earlier test.
        ShadowDialog.reset();
        TestApp.stopServer(server);
    }

    /** The login screen, switched to its register page. */
    private static LoginActivity registerPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        idle();
        // The toolbar hint switches the login screen to its register page; the idle after it lets
        // that switch run before callers look up views.
        login.findViewById(R.id.tv_toolbar_hint).performClick();
        idle();
        return login;
    }

    /** The mobile register page formats the number, the code screen takes the sent code, the new password logs the new user in. */
    @Test
    public void registerByMobileLogsTheNewUserIn() throws Exception {
        LoginActivity login = registerPage();
        EditText number = login.findViewById(R.id.edit_account);
        number.setText("13812345678");
        // The field formats the number as it is typed: the 11 digits 13812345678 are grouped 3-4-4
        // as 138 1234 5678.
        assertEquals("138 1234 5678", number.getText().toString());
        ((CheckBox) login.findViewById(R.id.agree_switch)).setChecked(true);
        login.findViewById(R.id.btn_register).performClick();

        VerificationCodeActivity code = next(login, VerificationCodeActivity.class);
        // The code screen masks the account, keeping the first three and last four digits:
        // 13812345678 becomes 138****5678. The server records the code under the number with +86
        // in front, so lastCode is asked for +8613812345678.
        assertEquals("138****5678", ((TextView) code.findViewById(R.id.tv_account)).getText().toString());
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.lastCode("+8613812345678"));
        code.findViewById(R.id.btn_ok).performClick();

        PasswordSettingActivity setting = next(code, PasswordSettingActivity.class);
        ((EditText) setting.findViewById(R.id.edit_password)).setText("Secret123");
        setting.findViewById(R.id.btn_complete).performClick();
        waitFor(setting::isFinishing);
        // The finished password screen's next started Intent must name MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserProfile.getInstance().isLoggedIn());
        assertEquals("+8613812345678", UserProfile.getInstance().getAccount());
        // The expected uin is asked of the server instead of written here, since the server
        // assigns it at registration.
        assertEquals(uinOf("+8613812345678"), UserProfile.getInstance().getUin());
    }

    /** Registering by an 8-digit number of both regions: the user picks Macau, the code goes to the Macau number, which is registered and logged in. */
    @Test
    public void registerByAnEightDigitNumberLetsTheUserPick() throws Exception {
        LoginActivity login = registerPage();
        ((EditText) login.findViewById(R.id.edit_account)).setText("66123456");
        ((CheckBox) login.findViewById(R.id.agree_switch)).setChecked(true);
        login.findViewById(R.id.btn_register).performClick();
        // Waits for the choice dialog, the latest dialog that is showing and holds a list_view.
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.list_view) != null);
        ListView rows = dialog().findViewById(R.id.list_view);
        assertEquals(2, rows.getCount());
        // Row 1 leads to the +853 number, as the code and session checks in codeThenPassword
        // confirm.
        shadowOf(rows).performItemClick(1);

        codeThenPassword(login, "+85366123456", "Secret123");
        // lastCode returns null for the +852 number: only the chosen region was sent a code.
        assertEquals(null, server.lastCode("+85266123456"));
    }

    /** Forgot password with the sent code and the id number; the new password logs in, the old one no longer does. */
    @Test
    public void forgotPasswordSetsANewOneAndLogsIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        idle();
        login.findViewById(R.id.btn_reset_pwd).performClick();
        PasswordResetActivity reset = next(login, PasswordResetActivity.class);
        ((EditText) reset.findViewById(R.id.edit_account)).setText(TestApp.DEMO_ACCOUNT);
        reset.findViewById(R.id.btn_ok).performClick();

        VerificationCodeActivity code = next(reset, VerificationCodeActivity.class);
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.lastCode(TestApp.DEMO_ACCOUNT));
        code.findViewById(R.id.btn_ok).performClick();
        // The demo account goes through an identity check after its code, unlike the account with
        // no id number in the last test, whose code leads straight to the password screen.
        IdentificationVerifyActivity identity = next(code, IdentificationVerifyActivity.class);
        ((EditText) identity.findViewById(R.id.edit_id_account)).setText("K1234567");
        identity.findViewById(R.id.btn_ok).performClick();

        PasswordSettingActivity setting = next(identity, PasswordSettingActivity.class);
        ((EditText) setting.findViewById(R.id.edit_password)).setText("Newpass99");
        setting.findViewById(R.id.btn_complete).performClick();
        waitFor(setting::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TestApp.DEMO_ACCOUNT, UserProfile.getInstance().getAccount());
        // The demo account's uin is the fixed 10001, unlike newly registered accounts whose uin
        // comes from uinOf.
        assertEquals("10001", UserProfile.getInstance().getUin());
        UserProfile.getInstance().clear();
        // logIn waits until the profile is logged in and the screen finishing, so it fails by
        // timeout if the new password is refused.
        TestApp.logIn(TestApp.DEMO_ACCOUNT, "Newpass99");
    }

    /** An 8-digit number that is both a Hong Kong and a Macau account; the user picks Macau and is logged in as it. */
    @Test
    public void loginLetsTheUserPickTheHongKongOrMacauAccount() throws Exception {
        // Both regions' accounts are registered directly on the server, so the login below meets
        // an 8-digit number that matches two accounts.
        register("+85261234567");
        register("+85361234567");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.edit_account)).setText("61234567");
        ((EditText) login.findViewById(R.id.edit_password)).setText("Secret123");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.list_view) != null);
        Dialog choice = dialog();
        ListView rows = choice.findViewById(R.id.list_view);
        assertEquals(2, rows.getCount());
        shadowOf(rows).performItemClick(1);
        // Picking a row closes the choice dialog at once, before the login finishes.
        assertFalse(choice.isShowing());
        waitFor(() -> UserProfile.getInstance().isLoggedIn() && login.isFinishing());
        assertEquals("+85361234567", UserProfile.getInstance().getAccount());
        assertEquals(uinOf("+85361234567"), UserProfile.getInstance().getUin());
    }

    /** Login locked: the fifth wrong password in a row, the last on a reopened login screen, shows the login lock with the service number, and its button dials it. */
    @Test
    public void fifthWrongLoginPasswordOffersTheServiceLine() throws Exception {
        // Read before the attempts, from the server's config, so the lock's hint can be compared
        // with it.
        String number = serviceNumber();
        LoginActivity login = null;
        View button = null;
        for (int i = 0; i < 5; i++) {
            // True for i = 0 and i = 4: the first four wrong passwords go through one screen and
            // the fifth through a newly built one, so the lock must hold the count across screens.
            // The button is looked up again on each new screen.
            if (i % 4 == 0) {
                login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
                idle();
                ((EditText) login.findViewById(R.id.edit_account)).setText(TestApp.DEMO_ACCOUNT);
                button = login.findViewById(R.id.btn_login);
            }
            ((EditText) login.findViewById(R.id.edit_password)).setText("wrong" + i);
            button.performClick();
            // The next password is typed only once the login button is enabled again.
            waitFor(button::isEnabled);
        }
        // The lock dialog is told apart from other dialogs by its tv_btn view.
        assertTrue(dialog().isShowing() && dialog().findViewById(R.id.tv_btn) != null);
        String hint = ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString();
        // The hint must hold the expected login text and the service number from the config.
        assertTrue(hint, hint.contains("登录") && hint.contains(number));
        dialog().findViewById(R.id.tv_btn).performClick();
        // The dial Intent is read from the application's shadow, not from the login screen's.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // a call.
        assertEquals("tel:" + number, dial.getDataString());
    }

    /** A wrong old password shows the tries left (clearing the field must not hide it); then the new password replaces the old one on the server. */
    @Test
    public void changeLoginPasswordShowsTriesLeftThenSaves() throws Exception {
        TestApp.logInDemo();
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(app(), ChangePasswordActivity.class)).setup().get();
        idle();
        EditText input = screen.findViewById(R.id.edit_password);
        input.setText("Wrong000");
        screen.findViewById(R.id.btn_complete).performClick();
        TextView left = screen.findViewById(R.id.tv_pwd_wrong_left);
        waitFor(() -> left.getVisibility() == View.VISIBLE);
        // The extra idle runs anything the cleared field posts, so the checks below catch a
        // tries-left hint that hides again after the field empties.
        idle();
        assertEquals(View.VISIBLE, left.getVisibility());
        // Four tries left after one wrong old password, so the fifth wrong one is the one that
        // locks, as in the lock tests.
        assertEquals("密码错误，还可尝试4次", left.getText().toString());
        assertEquals("", input.getText().toString());

        input.setText(TestApp.DEMO_PASSWORD);
        screen.findViewById(R.id.btn_complete).performClick();
        // Lookups go through the shown fragment's own view because it reuses the ids edit_password
        // and btn_complete, which screen.findViewById could resolve to the first screen's views.
        waitFor(() -> TestApp.shownFragment(screen) instanceof OldPasswordFragment && TestApp.shownFragment(screen).getView() != null);
        EditText fresh = TestApp.shownFragment(screen).getView().findViewById(R.id.edit_password);
        fresh.setText("Changed77");
        TestApp.shownFragment(screen).getView().findViewById(R.id.btn_complete).performClick();
        waitFor(screen::isFinishing);
        UserProfile.getInstance().clear();
        // The changed password is checked by logging in again with it.
        TestApp.logIn(TestApp.DEMO_ACCOUNT, "Changed77");
    }

    /** Old trade password, a new one equal to the old is refused, a mismatched repeat starts over, then the change is saved; no lock is shown. */
    @Test
    public void changeTradePasswordRefusesTheOldOneThenSaves() throws Exception {
        TestApp.logInDemo();
        ChangeTradePasswordActivity screen = Robolectric.buildActivity(ChangeTradePasswordActivity.class,
                new Intent(app(), ChangeTradePasswordActivity.class)).setup().get();
        idle();
        // Six digits fill the grid and submit the old trade password, which for the demo account
        // is 123456 here.
        grid(screen).setPassword("123456");
        waitFor(() -> TestApp.shownFragment(screen) instanceof ChangeTradePwdNewInputFragment && TestApp.shownFragment(screen).getView() != null);
        idle();
        TextView tips = screen.findViewById(R.id.tv_pwd_format_tips);
        TextView title = screen.findViewById(R.id.tv_title_tips);
        typeTrade(screen, "123456");
        // Typing the old password again as the new one shows the same-as-old tip, keeps the
        // new-password title and empties the grid.
        assertEquals(screen.getString(R.string.password_same_with_old), tips.getText().toString());
        assertEquals(screen.getString(R.string.change_trade_pwd_new_tips), title.getText().toString());
        assertEquals("", grid(screen).getPassword());

        // Traced: 654321 moves to the confirm prompt; 654320 does not match and starts over at the
        // new-password title; 654321 then 654321 again match and enable the confirm button.
        typeTrade(screen, "654321");
        assertEquals(screen.getString(R.string.change_trade_pwd_confirm_tips), title.getText().toString());
        typeTrade(screen, "654320");
        assertEquals("mismatch starts over", screen.getString(R.string.change_trade_pwd_new_tips), title.getText().toString());
        typeTrade(screen, "654321");
        typeTrade(screen, "654321");
        View confirm = screen.findViewById(R.id.btn_confirm_new_pwd);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitFor(screen::isFinishing);

        // Checks the saved password through TradePwdService directly; the TestObserver subscribes
        // and records results. If the call errors, values() is empty and get(0) throws, failing
        // the test.
        TestObserver<PwdVerifyResponse> check = TradePwdService.checkPwd(2, "654321").test();
        waitFor(() -> check.valueCount() + check.errorCount() > 0);
        assertEquals("0", check.values().get(0).getCode());
        // getShownDialogs lists every dialog since the last reset, so this proves no lock dialog,
        // one with tv_btn, appeared at any point.
        assertTrue("no lock dialog", ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.tv_btn) != null));
    }

    /** Trade password locked: the fifth wrong old trade password shows the lock with the service number; its button dials it and leaves. */
    @Test
    public void fifthWrongTradePasswordOffersTheServiceLineAndLeaves() throws Exception {
        String number = serviceNumber();
        TestApp.logInDemo();
        ChangeTradePasswordActivity screen = Robolectric.buildActivity(ChangeTradePasswordActivity.class,
                new Intent(app(), ChangeTradePasswordActivity.class)).setup().get();
        idle();
        TextView left = screen.findViewById(R.id.tv_pwd_wrong_left);
        // Attempts 1 to 4 type 000001 to 000004 and expect 4, 3, 2 and 1 tries left. Waiting for
        // the grid to empty as well keeps the next attempt from typing into a grid that still
        // holds the last password.
        for (int i = 1; i < 5; i++) {
            String expected = screen.getString(R.string.change_trade_pwd_wrong_left, 5 - i);
            typeTrade(screen, "00000" + i);
            waitFor(() -> expected.equals(left.getText().toString()) && grid(screen).getPassword().isEmpty());
        }
        // The fifth wrong password shows the lock dialog with the service number instead of a
        // tries-left count.
        typeTrade(screen, "000005");
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.tv_hint) != null);
        String hint = ((TextView) dialog().findViewById(R.id.tv_hint)).getText().toString();
        assertTrue(hint, hint.contains("交易密码") && hint.contains(number));
        dialog().findViewById(R.id.tv_btn).performClick();
        assertEquals("tel:" + number, shadowOf(app()).getNextStartedActivity().getDataString());
        // Dialing also finishes the change screen.
        assertTrue(screen.isFinishing());
    }

    /** Forgot password for an account without an id number, by an 8-digit number of both regions: the user picks Hong Kong, the code alone earns the reset. */
    @Test
    public void forgotPasswordByAnEightDigitNumberLetsTheUserPick() throws Exception {
        register("+85261234567");
        register("+85361234567");
        PasswordResetActivity reset = Robolectric.buildActivity(PasswordResetActivity.class,
                new Intent(app(), PasswordResetActivity.class)).setup().get();
        idle();
        ((EditText) reset.findViewById(R.id.edit_account)).setText("61234567");
        reset.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.list_view) != null);
        // Row 0 leads to the +852 number, as codeThenPassword checks.
        shadowOf((ListView) dialog().findViewById(R.id.list_view)).performItemClick(0);

        codeThenPassword(reset, "+85261234567", "Newpass99");
    }

    /** The service line as the app start loads it from the server's config. */
    private static String serviceNumber() throws Exception {
        // the forced sync, as an earlier test's load may still count as running
        ServerConfigLoader.forceServerConfigSync();
        // The service number is null until the config has loaded; polling waits for that.
        waitFor(() -> AppConfig.getInstance().getTelConfig().getServiceTel() != null);
        return AppConfig.getInstance().getTelConfig().getServiceTel();
    }

    private static GridPasswordView grid(Activity screen) {
        return screen.findViewById(R.id.gpv_password);
    }

    private static void typeTrade(Activity screen, String password) throws Exception {
        grid(screen).setPassword(password);
        // The real sleep lets background work run, then idleFor moves the main looper's clock 400
        // ms so tasks the screen posted with a delay run before the caller checks.
        Thread.sleep(350);
        idle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    }

    private void register(String account) throws Exception {
        // Registers as the register pages do: ask for an SMS code, then create the user with that
        // code and the password Secret123, which the login test types.
        post("/v1/users/sms", "registerName", account, "verificationType", "0");
        post("/v1/users", "registerName", account, "verificationCode", server.lastCode(account), "pwd", "Secret123");
    }

    /** From the screen that asked for phone's code: the code typed, then password set; the app is then phone's session. */
    private void codeThenPassword(Activity from, String phone, String password) throws Exception {
        VerificationCodeActivity code = next(from, VerificationCodeActivity.class);
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.lastCode(phone));
        code.findViewById(R.id.btn_ok).performClick();
        PasswordSettingActivity setting = next(code, PasswordSettingActivity.class);
        ((EditText) setting.findViewById(R.id.edit_password)).setText(password);
        setting.findViewById(R.id.btn_complete).performClick();
        waitFor(setting::isFinishing);
        // The session must belong to phone, with the uin the server holds for it.
        assertEquals(phone, UserProfile.getInstance().getAccount());
        assertEquals(uinOf(phone), UserProfile.getInstance().getUin());
    }

    /** The stand-in's answer to a JSON POST, read the way the app reads it. */
    private JsonObject post(String path, String... pairs) throws Exception {
        JsonObject body = new JsonObject();
        // pairs alternate key and value; an odd count throws at pairs[i + 1], and no pairs send an
        // empty object.
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        // HttpURLConnection's getInputStream throws for an error status, so a refused request
        // fails the caller instead of returning a body.
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String uinOf(String account) throws Exception {
        // The uin is read from the data object of the server's check answer.
        return post("/v1/users/check", "value", account).getAsJsonObject("data").get("uin").getAsString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the screen that the given one starts, and opens it with that Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        // A one-element array holds the Intent because the lambda cannot assign a local.
        // getNextStartedActivity removes the Intent it returns, so the loop keeps it from the
        // check that first sees it.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The started screen must be the expected type before it is built with the same Intent,
        // extras included.
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        idle();
        return activity;
    }

    private static Dialog dialog() {
        // Null when no dialog has been shown since the last reset.
        return ShadowDialog.getLatestDialog();
    }
}
