package com.zenbedex.wm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenbedex.base.log.LogManager;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.api.ApiClient;
import com.zenbedex.wm.controller.account.LoginActivity;
import com.zenbedex.wm.core.AppDataStore;
import com.zenbedex.wm.core.session.ComponentHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** Shared by the app's tests: the backend stand-in, the main looper, the login screen and screenshots. */
public final class TestApp {

    public static final String DEMO_ACCOUNT = "demo@example.com";
    public static final String DEMO_PASSWORD = "Passw0rd";

    private TestApp() {
    }

    /** Starts the backend stand-in on a free port and points the app's hosts at it. */
    public static BackendServer startServer() throws Exception {
        BackendServer server = new BackendServer().start(0);
        System.setProperty(AppDataStore.SERVER_PROPERTY, server.url());
        try {
            ComponentHolder.getInstance().getClient();
        } catch (NullPointerException firstInThisSandbox) {
            return server; // no client is built yet: the app builds them against this server
        }
        // clients built by an earlier test class in this sandbox still point at its server
        ApiClient.reloadAll();
        return server;
    }

    public static void stopServer(BackendServer server) {
        System.clearProperty(AppDataStore.SERVER_PROPERTY);
        server.stop();
    }

    /** A test class whose tests share one backend stand-in, started before them and stopped after. */
    public abstract static class WithServer {
        protected static BackendServer server;

        @BeforeClass
        public static void startClassServer() throws Exception {
            server = startServer();
        }

        @AfterClass
        public static void stopClassServer() {
            stopServer(server);
        }
    }

    /** Opens screen by its own Intent, as the app starts it, and lets it load. */
    public static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background Rx work posts back to it). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }

    /**
     * Waits until this test's app has set its logging up, which WMApplication does on an io thread
     * at each start (events and log lines written while it resets are dropped). The LogManager
     * singleton outlives the tests before in this JVM, so only its application tells the setups apart.
     */
    public static void awaitLogging() throws Exception {
        Field application = LogManager.class.getDeclaredField("application");
        application.setAccessible(true);
        BooleanSupplier ready = () -> {
            try {
                return application.get(LogManager.getInstance()) == RuntimeEnvironment.getApplication()
                        && LogManager.getInstance().getConfig().isEnabled();
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        };
        waitFor(ready);
        Thread.sleep(50); // the setup's reset may have begun just after its application was set
        waitFor(ready);
    }

    /** Logs in through the app's login screen, the way a user types it, and waits for the profile. */
    public static LoginActivity logIn(String account, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        idle();
        ((EditText) login.findViewById(R.id.edit_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_password)).setText(password);
        idle();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> UserProfile.getInstance().isLoggedIn() && login.isFinishing());
        return login;
    }

    public static LoginActivity logInDemo() throws Exception {
        return logIn(DEMO_ACCOUNT, DEMO_PASSWORD);
    }

    /** The texts of the views with the id, in the order of the hierarchy. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }

    public static android.support.v4.app.Fragment shownFragment(FragmentActivity activity) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Writes the activity's screen to target/screenshots/ (-Dscreenshot.dir) and checks it is not blank. */
    public static File capture(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        assertTrue("root not laid out", root.getWidth() > 0 && root.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File out = new File(dir, activity.getClass().getSimpleName() + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        int coloured = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                if (bitmap.getPixel(x, y) != Color.WHITE) {
                    coloured++;
                }
            }
        }
        assertTrue("blank screen: " + out, coloured > 100);
        System.out.println("screenshot: " + out.getAbsolutePath());
        return out;
    }
}
