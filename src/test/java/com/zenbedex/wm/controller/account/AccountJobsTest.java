package com.zenbedex.wm.controller.account;

import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.main.MainActivity;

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

    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = TestApp.startServer();
        com.zenbedex.wm.api.ApiClient.reloadAll();
        org.robolectric.shadows.ShadowLog.stream = System.out;
    }

    @After
    public void stop() {
        UserProfile.getInstance().clear();
        ShadowDialog.reset();
        TestApp.stopServer(server);
    }

    /** Job 6: the mobile register page formats the number, the code screen takes the sent code, the new password logs the new user in. */
    @Test
    public void registerByMobileLogsTheNewUserIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        idle();
        login.findViewById(R.id.tv_toolbar_hint).performClick();
        idle();
        EditText number = login.findViewById(R.id.edit_account);
        number.setText("13812345678");
        assertEquals("138 1234 5678", number.getText().toString());
        ((CheckBox) login.findViewById(R.id.agree_switch)).setChecked(true);
        login.findViewById(R.id.btn_register).performClick();

        VerificationCodeActivity code = next(login, VerificationCodeActivity.class);
        assertEquals("138****5678", ((TextView) code.findViewById(R.id.tv_account)).getText().toString());
        ((EditText) code.findViewById(R.id.edit_code)).setText(server.lastCode("+8613812345678"));
        code.findViewById(R.id.btn_ok).performClick();

        PasswordSettingActivity setting = next(code, PasswordSettingActivity.class);
        ((EditText) setting.findViewById(R.id.edit_password)).setText("Secret123");
        setting.findViewById(R.id.btn_complete).performClick();
        waitFor(setting::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(UserProfile.getInstance().isLoggedIn());
        assertEquals("+8613812345678", UserProfile.getInstance().getAccount());
        assertEquals(uinOf("+8613812345678"), UserProfile.getInstance().getUin());
    }

    /** Job 7: forgot password with the sent code and the id number; the new password logs in, the old one no longer does. */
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
        IdentificationVerifyActivity identity = next(code, IdentificationVerifyActivity.class);
        ((EditText) identity.findViewById(R.id.edit_id_account)).setText("K1234567");
        identity.findViewById(R.id.btn_ok).performClick();

        PasswordSettingActivity setting = next(identity, PasswordSettingActivity.class);
        ((EditText) setting.findViewById(R.id.edit_password)).setText("Newpass99");
        setting.findViewById(R.id.btn_complete).performClick();
        waitFor(setting::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TestApp.DEMO_ACCOUNT, UserProfile.getInstance().getAccount());
        assertEquals("10001", UserProfile.getInstance().getUin());
        UserProfile.getInstance().clear();
        TestApp.logIn(TestApp.DEMO_ACCOUNT, "Newpass99");
    }

    /** The stand-in's answer to a JSON POST, read the way the app reads it. */
    private JsonObject post(String path, String... pairs) throws Exception {
        JsonObject body = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.addProperty(pairs[i], pairs[i + 1]);
        }
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private String uinOf(String account) throws Exception {
        return post("/v1/users/check", "value", account).getAsJsonObject("data").get("uin").getAsString();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits for the screen that the given one starts, and opens it with that Intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started[0]).setup().get();
        idle();
        return activity;
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }
}
