package com.zenbedex.wm.controller.openaccount.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.util.Base64;
import android.view.TextureView;
import android.widget.TextView;

import com.zenbedex.wm.R;
import com.zenbedex.wm.TestApp;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** The ID/bank-card scan screen judges the camera's frames and hands back the card. */
@RunWith(RobolectricTestRunner.class)
public class ScanJobsTest {

    /** The camera's preview of the screen's shape (it offers a wide one first): 640 x 480, NV21. */
    private static final int W = 640, H = 480;

    private ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class,
            ScanActivity.newIntent(RuntimeEnvironment.getApplication(), "idcard")).setup();
    private ScanActivity activity = controller.get();

    /** The system hands the preview surface over (there is none under Robolectric) and the camera starts. */
    private Camera surfaceReady() {
        return surfaceReady(90); // a phone's back camera: its frames are landscape, the screen portrait
    }

    private Camera surfaceReady(int orientation) {
        return surfaceReady(orientation, "1280x720,640x480", W + "x" + H);
    }

    /** As above, the camera offering the preview sizes given (in its own order); the screen must choose the one named. */
    private Camera surfaceReady(int orientation, String sizes, String chosen) {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.orientation = orientation;
        ShadowCamera.addCameraInfo(0, back);
        Camera.Parameters offered = Camera.open(0).getParameters(); // camera 0's sizes, as the screen will find them
        offered.set("preview-size", "1280x720");
        offered.set("preview-size-values", sizes);
        ((TextureView) activity.findViewById(R.id.texture_view)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(null, W, H);
        Camera camera = ReflectionHelpers.getField(activity, "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(chosen, camera.getParameters().get("preview-size"));
        return camera;
    }

    /** The card frame of a 720x960 screen (624x393 at 48,283) lies at x 188-450, y 32-448 of the turned camera's frames. */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void darkFrameShowsItsTipThenAGoodFrameHandsBackTheCard() throws Exception {
        Camera camera = surfaceReady();
        assertEquals("请将身份证正面放入框内", tip());
        shadowOf(camera).invokePreviewCallback(frame((x, y) -> 20));
        TestApp.waitFor(() -> tip().equals("光线太暗"));

        later(400);
        // the card fills the frame, its top edge (a bright band) at the frames' left
        shadowOf(camera).invokePreviewCallback(frame(CARD));
        cardComesBackUpright();

        // No size of the screen's shape: the preview is shown unstretched (cut at two sides), so the frame covers less of
        // the frames. Robolectric's own camera offers 4:3 only, smallest first: on a 720x1280 screen the frame (624x393 at
        // 48,443) lies at x 221-418, y 84-396 of the largest, 640x480: a card 312 wide, sent at 80% as it is above 200,000 bytes.
        assertEquals(250, cardOfTheFrameComesBack("w360dp-h640dp-xhdpi", "320x240,640x480", 640, 480, 221, 84, 418, 396), 3);
        // A tall phone's camera offers 16:9 and 4:3: on a 720x1600 screen the frame (624x393 at 48,603) lies at x 241-398,
        // y 55-305 of the largest 16:9 size, 640x360.
        assertEquals(249, cardOfTheFrameComesBack("w360dp-h800dp-xhdpi", "320x180,320x240,640x360,640x480", 640, 360, 241, 55, 398, 305), 3);
    }

    /** A new scan on a screen of these qualifiers whose camera offers these sizes; the card fills the frame of the size chosen. Its width. */
    private int cardOfTheFrameComesBack(String qualifiers, String sizes, int width, int height, int left, int top, int right, int bottom) throws Exception {
        RuntimeEnvironment.setQualifiers(qualifiers);
        controller = Robolectric.buildActivity(ScanActivity.class, ScanActivity.newIntent(RuntimeEnvironment.getApplication(), "idcard")).setup();
        activity = controller.get();
        Camera camera = surfaceReady(90, sizes, width + "x" + height);
        shadowOf(camera).invokePreviewCallback(frame(width, height, card(left, top, right, bottom)));
        return cardComesBackUpright().getWidth();
    }

    /** The Nexus 5X ("bullhead") mounts its camera upside down: its frames, turned by 180 degrees first, give the card upright too. */
    @Test
    @Config(qualifiers = "w360dp-h480dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bullheadsUpsideDownCameraHandsBackTheCardUpright() throws Exception {
        ShadowBuild.setDevice("bullhead");
        Camera camera = surfaceReady(270);
        shadowOf(camera).invokePreviewCallback(frame((x, y) -> CARD.luma(W - 1 - x, H - 1 - y)));
        cardComesBackUpright();
    }

    private static final Frame CARD = card(188, 32, 450, 448);

    private static Frame card(int left, int top, int right, int bottom) {
        return (x, y) -> x < left || x > right || y < top || y > bottom ? 20 : x < left + 22 ? 230 : (x / 4) % 2 == 0 ? 90 : 170;
    }

    private Bitmap cardComesBackUpright() throws Exception {
        TestApp.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1", shadowOf(activity).getResultIntent().getStringExtra("result"));
        byte[] jpeg = Base64.decode(shadowOf(activity).getResultIntent().getStringExtra("img"), Base64.NO_WRAP);
        Bitmap card = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(85.6 / 54, card.getWidth() / (double) card.getHeight(), 0.02);
        int w = card.getWidth(), h = card.getHeight();
        for (int[] corner : new int[][]{{3, 3}, {w - 4, 3}, {3, h - 4}, {w - 4, h - 4}}) {
            assertTrue("card, not background, at the kept part's corners", Color.red(card.getPixel(corner[0], corner[1])) > 60);
        }
        assertTrue("upright", Color.red(card.getPixel(w / 2, 8)) > 200 && Color.red(card.getPixel(w / 2, h - 8)) < 200);
        return card;
    }

    /** Each failed measure has its tip; a frame too soon after the last one is not judged; the tip then goes back. */
    @Test
    public void badFramesAreJudgedByTheirFaultAtMostEvery300Ms() throws Exception {
        Camera camera = surfaceReady();
        String[] expected = {"未检测到证件", "图片模糊", "光线太亮"};
        Frame[] frames = {(x, y) -> 128, (x, y) -> 60 + y * 100 / H, (x, y) -> 235 + (x / 4) % 2 * 10};
        for (int i = 0; i < frames.length; i++) {
            later(400);
            shadowOf(camera).invokePreviewCallback(frame(frames[i]));
            String tip = expected[i];
            TestApp.waitFor(() -> tip().equals(tip));
        }
        later(100);
        shadowOf(camera).invokePreviewCallback(frame((x, y) -> 20));
        Thread.sleep(200);
        TestApp.idle();
        assertEquals("光线太亮", tip());
        later(1500);
        assertEquals("请将身份证正面放入框内", tip());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void closeCancelsAndReleasesTheCamera() {
        Camera camera = surfaceReady();
        activity.findViewById(R.id.iv_close).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        controller.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    private String tip() {
        return ((TextView) activity.findViewById(R.id.tv_tip)).getText().toString();
    }

    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private interface Frame {
        int luma(int x, int y);
    }

    private static byte[] frame(Frame luma) {
        return frame(W, H, luma);
    }

    private static byte[] frame(int width, int height, Frame luma) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                nv21[y * width + x] = (byte) luma.luma(x, y);
            }
        }
        return nv21;
    }
}
