package com.zenbedex.wm.controller.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.zenbedex.wm.TestApp.idle;
import static com.zenbedex.wm.TestApp.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenbedex.social.ShareJobsTest;
import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.controller.develop.DevelopActivity;
import com.zenbedex.wm.controller.feature.camera.CustomCameraActivity;
import com.zenbedex.wm.controller.openaccount.AccountBridgeActivity;
import com.zenbedex.wm.controller.openaccount.ocr.ScanActivity;
import com.zenbedex.wm.core.WMApplication;
import com.zenbedex.wm.dev.wxapi.WXEntryActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

/**
 * The H5 bridge the way a page uses it: the developer screen opens the pages, each event goes in as
 * jockey.js sends it (jockey://event/ID?ENVELOPE) and the reply comes back as Jockey.triggerCallback.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeJobsTest extends TestApp.WithServer {

    @After
    public void logOut() {
        if (UserProfile.getInstance().isLoggedIn()) {
            WMApplication.getInstance().clearUserData();
        }
    }

    /** The developer screen's open-account button opens a page the server serves. */
    @Test
    public void openAccountButtonOpensServedBridgePage() throws Exception {
        TestApp.logInDemo();
        Intent opened = clickOnDevelopTab(2, R.id.btn_open_account_activity);
        assertEquals(AccountBridgeActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("web.url");
        AccountBridgeActivity page = Robolectric.buildActivity(AccountBridgeActivity.class, opened).setup().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        String html = read(connection.getInputStream());
        for (String event : new String[]{"scanIdCard", "scanBankCard", "faceScan", "accountSetup"}) {
            assertTrue(event, html.contains("Jockey.send('" + event + "'") && page.jockey.handles(event));
        }
    }

    /** The local test page exists and every event it sends has a handler in the bridge. */
    @Test
    public void localTestPageEventsAllHandled() throws Exception {
        Intent opened = clickOnDevelopTab(1, R.id.btn_jock_js_local);
        AccountBridgeActivity page = Robolectric.buildActivity(AccountBridgeActivity.class, opened).setup().get();
        String asset = opened.getStringExtra("web.url").replace("file:///android_asset/", "");
        Matcher sends = Pattern.compile("send\\('(\\w+)'").matcher(read(page.getAssets().open(asset)));
        int count = 0;
        while (sends.find()) {
            assertTrue(sends.group(1), page.jockey.handles(sends.group(1)));
            count++;
        }
        assertTrue(count > 10);
        Map<?, ?> reply = send(page, 1, "clipboard", "{\"text\":\"copied\"}");
        assertEquals(1.0, reply.get("result"));
        assertEquals("copied", send(page, 2, "clipboard", "{}").get("text"));
    }

    /** The open-account page's ID-card scan opens the scan screen and hands its OCR result back. */
    @Test
    public void scanIdCardRepliesWithScannedImage() throws Exception {
        AccountBridgeActivity page = openPage("/openaccount");
        assertNull(send(page, 1, "scanIdCard", "{}"));
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "1").putExtra("img", "aWQ="));
        Map<?, ?> reply = lastReply(page);
        assertEquals("0", reply.get("isCanceled"));
        assertEquals("aWQ=", reply.get("img"));
        assertEquals("idcard", reply.get("type"));
    }

    /** Face scan stays behind the liveness licence, and the page hears why. */
    @Test
    public void faceScanStopsAtLicenceCheck() throws Exception {
        AccountBridgeActivity page = openPage("/openaccount");
        Map<?, ?> reply = send(page, 1, "faceScan", "{\"name\":\"demo\"}");
        assertEquals("1", reply.get("isCanceled"));
        assertEquals(page.getString(R.string.liveness_license_refused), reply.get("message"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    /** The page's image pick opens the photo screen and gets the picture at its EXTRA_PATH back. */
    @Test
    public void chooseImageTakesPhotoAndRepliesWithPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "chooseImage", "{\"hint\":\"身份证正面\"}"));
        ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CustomCameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals("身份证正面", camera.intent.getStringExtra("key_hint"));
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra(CustomCameraActivity.EXTRA_PATH, photo.getPath()));
        Map<?, ?> reply = lastReply(page);
        assertEquals("0", reply.get("isCanceled"));
        assertEquals(photo.getPath(), reply.get("path"));
        assertEquals(Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.NO_WRAP), reply.get("img"));
    }

    /** The page's takePhoto opens the photo screen, which keeps the card held in its frame, whole and upright. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = PictureCamera.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void takePhotoKeepsTheCardInsideTheFrame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = 90; // a phone's back camera: its pictures are landscape, the screen portrait
        ShadowCamera.addCameraInfo(0, back);
        // The largest sizes are 4:3, the screen 9:16. The frame, 612x386 at (54,447) of the 720x1280 screen, lies at x 559-1041,
        // y 68-833 of a 1600x900 picture turned 90 degrees.
        assertEquals(765, photoOfTheCard("1280x960,1280x720", "2000x1500,1600x900", 1600, 900, 559, 68, 1041, 833), 3);
        // No size of the screen's shape: the preview is shown unstretched and the frame drawn on it alone. Robolectric's own
        // camera offers 4:3 only: the frame, 612x386 at (54,287) of the 720x960 preview, lies at x 239-561, y 45-555 of 800x600.
        assertEquals(510, photoOfTheCard("320x240,640x480", "320x240,640x480,800x600", 800, 600, 239, 45, 561, 555), 3);
        // A tall phone's camera offers 16:9 and 4:3: on a 720x1600 screen the frame, 612x386 at (54,447) of the 720x1280
        // preview, lies at x 671-1250, y 81-999 of a 1920x1080 picture.
        RuntimeEnvironment.setQualifiers("w360dp-h800dp-xhdpi");
        assertEquals(918, photoOfTheCard("640x360,640x480,1280x720,1280x960", "1600x1200,1920x1080", 1920, 1080, 671, 81, 1250, 999), 3);
    }

    /**
     * The page's takePhoto on a camera offering these sizes, a card filling the frame at left-right, top-bottom of the picture
     * the screen asks for (its top edge, blue, at the picture's left): the card kept, its width.
     */
    private int photoOfTheCard(String previews, String pictures, int width, int height, int left, int top, int right, int bottom) throws Exception {
        Camera.Parameters offered = Camera.open(0).getParameters();
        offered.set("preview-size-values", previews);
        offered.set("picture-size-values", pictures);
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "takePhoto", "{}"));
        ShadowActivity.IntentForResult opened = shadowOf(page).getNextStartedActivityForResult();
        CustomCameraActivity screen = Robolectric.buildActivity(CustomCameraActivity.class, opened.intent).setup().get();
        SurfaceView surface = screen.findViewById(R.id.surface_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        idle();
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.BLACK);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(Color.BLUE);
        canvas.drawRect(left, top, left + (right - left) / 12, bottom, paint);
        PictureCamera.picture = picture;

        screen.findViewById(R.id.btn_take_picture).performClick();
        Camera camera = ReflectionHelpers.getField(screen, "camera");
        shadowOf(camera).invokeAutoFocusCallback(true, camera);
        TestApp.waitFor(screen::isFinishing);
        shadowOf(page).receiveResult(opened.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Map<?, ?> reply = lastReply(page);
        assertEquals("0", reply.get("isCanceled"));
        byte[] kept = Base64.decode((String) reply.get("img"), Base64.NO_WRAP);
        Bitmap card = BitmapFactory.decodeByteArray(kept, 0, kept.length);
        int w = card.getWidth(), h = card.getHeight();
        assertEquals(85.6 / 54, w / (double) h, 0.02);
        for (int[] corner : new int[][]{{3, 3}, {w - 4, 3}, {3, h - 4}, {w - 4, h - 4}}) {
            assertTrue("card, not background, at the kept part's corners", Color.red(card.getPixel(corner[0], corner[1])) + Color.blue(card.getPixel(corner[0], corner[1])) > 200);
        }
        assertTrue("upright", Color.red(card.getPixel(w / 2, 8)) < 100 && Color.red(card.getPixel(w / 2, h - 8)) > 200);
        return w;
    }

    /** The camera shadow hands an empty picture to the shutter: this one hands the picture a test made, at the size set. */
    @Implements(Camera.class)
    public static class PictureCamera extends ShadowCamera {
        static Bitmap picture;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Camera.Size size = getParameters().getPictureSize();
            ByteArrayOutputStream taken = new ByteArrayOutputStream();
            Bitmap.createScaledBitmap(picture, size.width, size.height, true).compress(Bitmap.CompressFormat.JPEG, 95, taken);
            jpeg.onPictureTaken(taken.toByteArray(), null);
        }
    }

    /** Without the camera permission the photo screen stays shut and the page gets a cancel. */
    @Test
    public void takePhotoWithoutCameraPermissionCancels() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        AccountBridgeActivity page = openPage("/jockey/test");
        send(page, 1, "takePhoto", "{}");
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode, asked, new int[]{-1});
        idle();
        assertEquals(0.0, lastReply(page).get("result"));
        for (Intent started; (started = shadowOf(page).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    /** The page's menu button shows in the title bar, and a tap on it is sent to the page as onMenuClick. */
    @Test
    public void setMenuButtonTapReachesThePage() throws Exception {
        AccountBridgeActivity page = openPage("/jockey/test");
        assertFalse(page.findViewById(R.id.custom_toolbar).isShown());
        assertEquals(1.0, send(page, 1, "setMenu", "{\"title\":\"Edit\"}").get("result"));
        assertTrue(page.findViewById(R.id.custom_toolbar).isShown());
        TextView button = (TextView) ((ViewGroup) page.findViewById(R.id.custom_toolbar)).getChildAt(0);
        assertEquals("Edit", button.getText().toString());
        button.performClick();
        idle();
        assertEquals("javascript:Jockey.trigger(\"onMenuClick\", 0, {\"title\":\"Edit\"})", shadowOf(page.webView).getLastLoadedUrl());
    }

    /** The page's alert shows the page's buttons, and the one pressed goes back to the page. */
    @Test
    public void showAlertRepliesWithThePressedButton() throws Exception {
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "showAlert", "{\"message\":\"Redeem all?\",\"buttons\":[\"Redeem\",\"Keep\"]}"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Map<?, ?> reply = lastReply(page);
        assertEquals(1.0, reply.get("index"));
        assertEquals(2.0, reply.get("count"));
        assertEquals("Keep", reply.get("value"));
    }

    /** The page's list opens at the bottom, and the row picked goes back to the page. */
    @Test
    public void showListRepliesWithThePickedRow() throws Exception {
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "showList", "{\"title\":\"Bank\",\"items\":[\"ICBC\",\"BOC\",\"CCB\"]}"));
        Dialog list = ShadowDialog.getLatestDialog();
        shadowOf((ListView) list.findViewById(R.id.list_view)).performItemClick(2);
        Map<?, ?> reply = lastReply(page);
        assertEquals(2.0, reply.get("index"));
        assertEquals(3.0, reply.get("count"));
        assertEquals("CCB", reply.get("value"));
        assertFalse(list.isShowing());
    }

    /** An image pick with a count takes that many photos in a row and replies with them all. */
    @Test
    public void chooseImageWithCountTakesPhotosInARow() throws Exception {
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 2, "chooseImage", "{\"count\":2}"));
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1});
        assertEquals(0.0, lastReply(page).get("result"));
        assertNull(shadowOf(page).getNextStartedActivityForResult().intent.getComponent()); // the permission request, no photo screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertNull(send(page, 1, "chooseImage", "{\"count\":2,\"hint\":\"银行卡\"}"));
        for (byte i = 1; i <= 2; i++) {
            ShadowActivity.IntentForResult camera = shadowOf(page).getNextStartedActivityForResult();
            assertEquals("银行卡", camera.intent.getStringExtra("key_hint"));
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{i});
            shadowOf(page).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(CustomCameraActivity.EXTRA_PATH, photo.getPath()));
            idle();
        }
        Map<?, ?> reply = lastReply(page);
        assertEquals("0", reply.get("isCanceled"));
        assertEquals(List.of(Base64.encodeToString(new byte[]{1}, Base64.NO_WRAP), Base64.encodeToString(new byte[]{2}, Base64.NO_WRAP)), reply.get("imgs"));
    }

    /** Sharing from a page: the page hears WeChat's answer to its share, not before it comes. */
    @Test
    public void shareRepliesWithWeChatsAnswer() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(weChatCertificate())};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "share", "{\"channel\":\"WXSession\",\"title\":\"Global Equity Fund\"}"));
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm", shadowOf(page).getNextStartedActivity().getComponent().getPackageName());
        assertFalse(shadowOf(page.webView).getLastLoadedUrl().startsWith("javascript:Jockey.triggerCallback("));
        Robolectric.buildActivity(WXEntryActivity.class, ShareJobsTest.weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL)).setup();
        assertEquals(-2.0, lastReply(page).get("code"));
    }

    /** Sharing from a page: a channel of the share dialog that this device lacks only tells why; cancelling the dialog answers the page. */
    @Test
    public void shareDialogWithoutWeChatAnswersThePage() throws Exception {
        AccountBridgeActivity page = openPage("/jockey/test");
        assertNull(send(page, 1, "share", "{\"title\":\"Global Equity Fund\"}"));
        ListView channels = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        shadowOf(channels).performItemClick(0);
        idle();
        assertFalse(shadowOf(page.webView).getLastLoadedUrl().startsWith("javascript:Jockey.triggerCallback("));
        ShadowDialog.getLatestDialog().cancel();
        assertEquals(0.0, lastReply(page).get("result"));
    }

    /** WeChat's signing certificate, as the WeChat SDK checks it. */
    private static String weChatCertificate() throws Exception {
        try (InputStream in = WXAPIFactory.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            Matcher hex = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1));
            assertTrue(hex.find());
            return hex.group();
        }
    }

    private static Intent clickOnDevelopTab(int tab, int button) {
        DevelopActivity develop = Robolectric.buildActivity(DevelopActivity.class).setup().get();
        ((ViewPager) develop.findViewById(R.id.mBaseVpContentMain)).setCurrentItem(tab);
        idle();
        develop.findViewById(button).performClick();
        idle();
        Intent opened = shadowOf(develop).getNextStartedActivity();
        assertNotNull(opened);
        return opened;
    }

    private static AccountBridgeActivity openPage(String path) {
        return Robolectric.buildActivity(AccountBridgeActivity.class,
                AccountBridgeActivity.newIntent(RuntimeEnvironment.getApplication(), server.url() + path)).setup().get();
    }

    /** Sends the event the way jockey.js does; returns the page's reply, or null when none came yet. */
    private static Map<?, ?> send(JockeyActivity page, int id, String type, String payload) {
        WebView web = page.webView;
        String before = shadowOf(web).getLastLoadedUrl();
        String envelope = "{\"id\":" + id + ",\"type\":\"" + type + "\",\"host\":\"127.0.0.1\",\"payload\":" + payload + "}";
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "jockey://event/" + id + "?" + Uri.encode(envelope)));
        idle();
        String after = shadowOf(web).getLastLoadedUrl();
        return after.equals(before) ? null : lastReply(page);
    }

    private static Map<?, ?> lastReply(JockeyActivity page) {
        idle();
        String script = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(script, script.startsWith("javascript:Jockey.triggerCallback("));
        return new Gson().fromJson(script.substring(script.indexOf(", ") + 2, script.length() - 1), Map.class);
    }

    private static String read(InputStream in) {
        try (Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
