/*
 * Drives the account-activation screen end to end against the HTTP server that TestApp.WithServer
 * supplies as server. setUp registers a fresh user over raw HTTP, logs the app in and submits the
 * application, which puts an activation mail in the server's outbox. Each test then opens
 * ActivateAccountActivity through open(), enters codes and trade passwords with enterCode and
 * typeTradePassword, and checks the views, the outbox or the server's status endpoint.
 * backgroundAndRecreate sits between steps to show that the current step and the resend countdown
 * come back from saved state.
 */
package com.zenbedex.wm.controller.openaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.widget.password.GridPasswordView;
import com.zenbedex.wm.widget.password.UnderlinePasswordView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Activating a new account with the mailed code, then setting its trade password. */
@RunWith(RobolectricTestRunner.class)
public class ActivationJobsTest extends TestApp.WithServer {

    private static int users;
    private String email;
    private String uin;

    /** A new user whose signed application is in: the stand-in mails the activation code. */
    @Before
    public void setUp() throws Exception {
        email = "client" + (++users) + "@example.com";
        // The code request must come first, because the registration on the next line reads the
        // code recorded for this address through server.lastCode.
        post("/v1/users/sms", "{\"registerName\":\"" + email + "\",\"registerType\":1,\"verificationType\":0}");
        // Registration returns the new user's uin under data, which the application path and the
        // status query both use.
        uin = post("/v1/users", "{\"registerName\":\"" + email + "\",\"verificationCode\":\"" + server.lastCode(email)
                + "\",\"pwd\":\"Secret12\"}").getAsJsonObject("data").get("uin").getAsString();
        // Logs in on the app side, since the HTTP helpers send no session of their own; tearDown
        // undoes it through UserProfile.
        TestApp.logIn(email, "Secret12");
        post("/v1/users/" + uin + "/application", "{\"agreement\":\"1\",\"email\":\"" + email + "\"}");
    }

    @After
    public void tearDown() {
        UserProfile.getInstance().clear();
    }

    @Test
    public void wrongCodeThenRightCodeThenTradePasswordActivatesTheAccount() throws Exception {
        ActivityController<ActivateAccountActivity> controller = open();
        ActivateAccountActivity activity = controller.get();
        // Six zeros are expected to be refused, so the error text must appear while the screen
        // stays on the code step.
        enterCode(activity, "000000");
        TestApp.waitFor(() -> text(activity, R.id.tv_activate_error).equals("激活码错误"));

        // server.lastCode now gives the activation code mailed after the application, which moves
        // the screen to the trade-password step.
        enterCode(activity, server.lastCode(email));
        TestApp.waitFor(() -> TestApp.shownFragment(activity) instanceof SetTradePasswordFragment);
        assertEquals("设置交易密码", activity.getTitle().toString());

        // Sent to the background and back (to read the mail): the step and the code survive.
        ActivateAccountActivity again = backgroundAndRecreate(controller);
        assertTrue(TestApp.shownFragment(again) instanceof SetTradePasswordFragment);

        // The first six digits set the password and the next six confirm it, so a different
        // confirmation must raise the mismatch toast.
        typeTradePassword(again, "246810");
        typeTradePassword(again, "135790");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // Two fresh matching entries can follow only because the mismatch sent the view back to
        // the first entry.
        typeTradePassword(again, "246810");
        typeTradePassword(again, "246810");
        // Success is reported in a dialog, and the dialog's button closes the screen with
        // RESULT_OK.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // The server side is checked directly: after activation, the application's
        // fnz_permission_status reads 1.
        assertEquals(1, get("/v1/users/applications/" + uin + "/status").getAsJsonObject("data")
                .get("fnz_permission_status").getAsInt());
    }

    @Test
    public void resendMailsANewCodeAndHoldsTheLinkForAMinuteAcrossRecreation() throws Exception {
        ActivityController<ActivateAccountActivity> controller = open();
        ActivateAccountActivity activity = controller.get();
        assertEquals("没有收到激活码？重新发送", text(activity, R.id.contract_service_hint));

        activity.findViewById(R.id.contract_service_hint).performClick();
        TestApp.waitFor(() -> text(activity, R.id.contract_service_hint).endsWith("60秒后重发"));
        // Two activation mails to this address: one from the application in setUp and one from
        // this tap.
        assertEquals(2, server.outbox().stream().filter(m -> m.kind().equals("ACTIVATION") && m.to().equals(email)).count());
        String resent = server.lastCode(email);

        // A tap while the countdown runs sends nothing.
        activity.findViewById(R.id.contract_service_hint).performClick();
        // 20.5 seconds of main-looper time: 60 - 20 leaves 40 shown, and the extra half second
        // lets the twentieth tick land without reaching the twenty-first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20_500));
        assertEquals(2, server.outbox().stream().filter(m -> m.kind().equals("ACTIVATION") && m.to().equals(email)).count());
        assertEquals("没有收到激活码？40秒后重发", text(activity, R.id.contract_service_hint));

        // The recreated screen must carry the remaining 40 seconds over rather than restart at 60
        // or drop the countdown.
        ActivateAccountActivity again = backgroundAndRecreate(controller);
        assertEquals("没有收到激活码？40秒后重发", text(again, R.id.contract_service_hint));
        // 41 seconds is more than the 40 left, so the link returns to its resend text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals("没有收到激活码？重新发送", text(again, R.id.contract_service_hint));

        // The resent code, not the one mailed in setUp, is the one accepted here.
        enterCode(again, resent);
        TestApp.waitFor(() -> TestApp.shownFragment(again) instanceof SetTradePasswordFragment);
    }

    /** Back on the trade-password step asks, then returns to the code step rather than leaving the screen. */
    @Test
    public void backFromTradePasswordStepReturnsToCodeStep() throws Exception {
        ActivateAccountActivity activity = open().get();
        enterCode(activity, server.lastCode(email));
        TestApp.waitFor(() -> TestApp.shownFragment(activity) instanceof SetTradePasswordFragment);
        // The back tap alone does not leave the step; it raises a confirmation dialog, whose right
        // button confirms going back.
        activity.findViewById(R.id.iv_toolbar_back).performClick();
        assertTrue(TestApp.shownFragment(activity) instanceof SetTradePasswordFragment);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right_btn).performClick();
        TestApp.idle();
        assertTrue(TestApp.shownFragment(activity) instanceof ActivateAccountFragment);
        assertEquals("激活账户", activity.getTitle().toString());
        assertFalse(activity.isFinishing());
    }

    private ActivityController<ActivateAccountActivity> open() {
        // setup() runs create, start and resume on an intent built by the screen's own factory.
        ActivityController<ActivateAccountActivity> controller = Robolectric.buildActivity(ActivateAccountActivity.class,
                ActivateAccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup();
        // Idles the main looper so work posted during start-up settles before the test reads
        // views.
        TestApp.idle();
        return controller;
    }

    /** The system stops the screen, keeps its saved state, drops it and builds it again from that state. */
    private static ActivateAccountActivity backgroundAndRecreate(ActivityController<ActivateAccountActivity> controller) {
        android.os.Bundle state = new android.os.Bundle();
        // saveInstanceState falls between stop and destroy, as it does when the system stops a
        // screen, so the bundle holds what the screen saved on its way out.
        controller.pause().stop().saveInstanceState(state).destroy();
        // A new instance built with setup(state) receives that bundle at creation, which is how
        // the step and the countdown come back.
        ActivateAccountActivity again = Robolectric.buildActivity(ActivateAccountActivity.class,
                ActivateAccountActivity.newIntent(RuntimeEnvironment.getApplication())).setup(state).get();
        TestApp.idle();
        return again;
    }

    private static void enterCode(ActivateAccountActivity activity, String code) {
        ((UnderlinePasswordView) activity.findViewById(R.id.pwd_view)).setPassword(code);
        activity.findViewById(R.id.btn_next).performClick();
    }

    private static void typeTradePassword(ActivateAccountActivity activity, String password) {
        // On the trade-password step the same id resolves to a GridPasswordView, whose first child
        // is the EditText that takes the digits.
        GridPasswordView view = activity.findViewById(R.id.pwd_view);
        ((EditText) view.getChildAt(0)).append(password);
        // Idles so the handlers reacting to the typed digits run before the next entry.
        TestApp.idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    private static JsonObject get(String path) throws Exception {
        return read((HttpURLConnection) new URL(server.url() + path).openConnection());
    }

    private static JsonObject read(HttpURLConnection c) throws Exception {
        // getInputStream throws on an HTTP error status, so such a reply fails the test before any
        // parsing.
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Every reply must carry code "0"; passing the whole reply as the message shows why a
        // refusal failed.
        assertEquals(reply.toString(), "0", reply.get("code").getAsString());
        return reply;
    }
}
