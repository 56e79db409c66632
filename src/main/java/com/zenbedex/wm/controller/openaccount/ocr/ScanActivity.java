/*
 * Scans an ID card or bank card with the camera and returns a Base64 JPEG of it to the caller.
 * Preview frames go through processPreviewFrame into a one-slot queue; FrameThread takes them at
 * most every FRAME_INTERVAL_MS, judges each inside the card frame from ScanMaskView, and sends
 * either MSG_TIP or, after cropping the card, MSG_DETECTED. The main thread's handler shows tips,
 * or stops the camera and passes the result through ResultMapper and ResultConsumer to setResult.
 * cropRect and orientation are written by startCamera on the main thread and read by the frame
 * thread; cardBitmap goes the other way.
 */
package com.zenbedex.wm.controller.openaccount.ocr;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessController;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.YuvRotator;

import java.util.concurrent.BlockingQueue;

/**
 * 拍摄界面
 */
public class ScanActivity extends Activity {

    /**
     * Height of the preview frames in pixels, read back from the camera parameters in openCamera.
     */
    private int previewHeight;

    /** The card scanned: 0 an ID card, 1 a bank card (the intent's "type"). */
    private int activity;

    private TextureView textureView;

    private LivenessController controller;

    /**
     * Draws the card frame and gives its position as fractions of the view through getPosition.
     */
    private ScanMaskView maskView;

    private TextView tipView;

    /**
     * Created by startCamera when none exists, and dropped by stopCamera after interrupting it.
     */
    private FrameThread frameThread;

    /**
     * The hand-off from the camera callback to FrameThread; capacity 1, set in onCreate.
     */
    private BlockingQueue<byte[]> frameQueue;

    /**
     * Main-thread handler: its messages go to handleMessage through MessageHandlerCallback, and it
     * also runs the posted camera and tip steps.
     */
    private Handler handler;

    /**
     * Set up with the model in onCreate, asked for each frame's quality in judge, released in
     * onDestroy.
     */
    private com.megvii.idcardquality.a_2 qualityDetector;

    /**
     * Side setting passed with every getQuality and getErrorResource call.
     */
    private com.megvii.idcardquality.a.a_2.a_3 qualityCallback;

    /** The camera the preview comes from, and the size and format of its frames. */
    private Camera camera;
    private int previewWidth;
    private int previewFormat;
    /** The card frame in preview pixels: the part of each frame that is judged and kept. */
    private Rect cropRect;
    /** The model loaded: without it no frame can be judged. */
    private boolean qualityReady;
    /** The card as captured, then as sent back (Base64 JPEG). */
    private android.graphics.Bitmap cardBitmap;
    private String resultImage;
    /** The turn (degrees clockwise) that brings the camera's frames upright on the screen. */
    private int orientation;

    /** Messages from the frame thread: a tip to show (obj = string id), a card found. */
    private static final int MSG_TIP = 1;
    private static final int MSG_DETECTED = 2;
    /** Frames are judged at most this often; a judged failure stays on screen this long. */
    private static final long FRAME_INTERVAL_MS = 300L;
    private static final long TIP_MS = 1500L;
    /** Extras of the result: "result" 1 for a card captured, 2 when no scan could be made; "img" the card. */
    public static final String EXTRA_RESULT = "result";
    public static final String EXTRA_IMAGE = "img";

    static {
        // Runs once, before the first ScanActivity is created or any static member is used.
        fixHelper.fixfunc(new int[]{12390, 12391, 12392, 12393, 12394, 12395, 12396, 12397, 12398, 12399, 12400, 12401,
                12402, 12403, 12404, 12405, 12406, 12407, 12408, 12409, 12410});
    }

    public ScanActivity() {
    }

    /**
     * 拍摄证件或银行卡：type 为 "idcard" 或 "bankcard"。
     */
    public static android.content.Intent newIntent(android.content.Context context, String type) {
        return new android.content.Intent(context, ScanActivity.class).putExtra("type", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenbedex.wm.R.layout.activity_scan);
        // Only the exact string "bankcard" gives 1; "idcard", a missing extra or anything else
        // gives 0.
        activity = "bankcard".equals(getIntent().getStringExtra("type")) ? 1 : 0;
        // The same side setting is used for both card types; the type read above only changes the
        // default tip.
        qualityCallback = com.megvii.idcardquality.a.a_2.a_3.IDCARD_SIDE_FRONT;
        handler = new Handler(MessageHandlerCallback.create(this));
        // While a frame waits in the single slot, processPreviewFrame's offer drops newer frames
        // instead of blocking the camera's callback.
        frameQueue = new java.util.concurrent.ArrayBlockingQueue<>(1);
        qualityDetector = new com.megvii.idcardquality.a_2();
        // When the model fails to load, qualityReady stays false and each startCamera shows the
        // unavailable dialog instead of opening the camera.
        qualityReady =
                qualityDetector.init(
                        this,
                        com.zenbedex.wm.controller.openaccount.liveness2.IdCardImageUtils
                                .loadIdCardModel(this));
        initView();
    }

    private void initView() {
        textureView = findViewById(com.zenbedex.wm.R.id.texture_view);
        textureView.setSurfaceTextureListener(new SurfaceListener(this));
        maskView = findViewById(com.zenbedex.wm.R.id.mask_view);
        tipView = findViewById(com.zenbedex.wm.R.id.tv_tip);
        findViewById(com.zenbedex.wm.R.id.iv_close)
                .setOnClickListener(CloseClickListener.create(this));
        findViewById(com.zenbedex.wm.R.id.iv_flash)
                .setOnClickListener(FlashClickListener.create(this));
        // A null id shows the default prompt for the card type, so the type must be set before
        // initView runs.
        setTipResId(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On a first start the surface is not ready yet and SurfaceListener starts the camera when
        // it appears; when the surface is already there, as after a pause that released the
        // camera, the start is posted here.
        if (textureView.isAvailable()) handler.post(StartCameraRunnable.create(this));
    }

    void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    void hideView(View view) { view.setVisibility(View.INVISIBLE); }

    /** Frames reach the screen: the card frame shows (again, after a failure hid it). */
    void showMask() {
        // Called for every updated texture frame, so the visibility is only changed when the mask
        // is hidden.
        if (maskView.getVisibility() != View.VISIBLE) {
            showView(maskView);
        }
    }

    void startCamera() {
        // The dialog's retry comes back here, so a model that failed in onCreate fails again on
        // each retry.
        if (!qualityReady) {
            showResult(
                    getString(com.zenbedex.wm.R.string.scan_quality_unavailable),
                    getString(com.zenbedex.wm.R.string.scan_try_later));
            return;
        }
        // An open camera is kept and reused, as after stopCamera on a size change; only a released
        // one is opened again, always camera id 0.
        if (camera == null && !openCamera(0)) {
            showResult(
                    getString(com.zenbedex.wm.R.string.camera_open_failed),
                    getString(com.zenbedex.wm.R.string.scan_camera_permission));
            return;
        }
        try {
            // An IOException is only logged; the preview is still started below.
            camera.setPreviewTexture(textureView.getSurfaceTexture());
        } catch (java.io.IOException e) {
            LogFacade.logError(e, "");
        }
        // Card frame as fractions of the view, 0 to 1 on each axis, so it must come after
        // ScanMaskView's layout.
        RectF position = maskView.getPosition();
        // The frame is drawn on the turned preview: turn it back onto the camera's frames.
        orientation = CameraCapture.getPictureRotation(this, 0);
        camera.setDisplayOrientation(orientation);
        // The turned preview keeps its shape: scaled about the centre until it fills the view, its overhang cut off.
        float stretch = (orientation % 180 == 0 ? previewWidth / (float) previewHeight : previewHeight / (float) previewWidth) * textureView.getHeight() / textureView.getWidth();
        android.graphics.Matrix fill = new android.graphics.Matrix();
        fill.setScale(Math.max(1, stretch), Math.max(1, 1 / stretch), textureView.getWidth() / 2f, textureView.getHeight() / 2f);
        textureView.setTransform(fill);
        // fixOrientation has already turned the frames of the bullhead, whose camera is mounted upside down, by 180 degrees.
        if (Build.DEVICE.equals("bullhead")) orientation = (orientation + 180) % 360;
        android.graphics.Matrix turn = new android.graphics.Matrix();
        // preScale runs before the turn, so the frame is first shrunk toward the centre to the
        // part of the preview the view shows, then turned by -orientation into the camera frame's
        // axes.
        turn.setRotate(-orientation, 0.5f, 0.5f);
        turn.preScale(Math.min(1, 1 / stretch), Math.min(1, stretch), 0.5f, 0.5f); // the view's fractions, unscaled, onto the preview's
        // Example: stretch 1, orientation 90, frame (0.1, 0.35, 0.9, 0.65) maps to (0.35, 0.1,
        // 0.65, 0.9); with a 1280x720 preview the crop becomes (448, 72, 832, 648).
        turn.mapRect(position);
        applyCropRect(
                new Rect(
                        (int) (position.left * previewWidth),
                        (int) (position.top * previewHeight),
                        (int) (position.right * previewWidth),
                        (int) (position.bottom * previewHeight)));
        camera.setPreviewCallback(PreviewFrameCallback.create(this));
        camera.startPreview();
        // A thread left from an earlier start is kept; only stopCamera ends it and clears the
        // field.
        if (frameThread == null) {
            frameThread = new FrameThread();
            frameThread.activity = this;
            frameThread.start();
        }
        // Shown here and again by showMask on texture updates; showResult hides it while a dialog
        // is up.
        showView(maskView);
    }

    /**
     * Any RuntimeException from opening or configuring, as when the camera is in use or not
     * permitted, sets camera to null and returns false, which sends startCamera to its permission
     * dialog.
     */
    private boolean openCamera(int cameraId) {
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = CameraCapture.getSizeOfShape(parameters.getSupportedPreviewSizes(), textureView, CameraCapture.getPictureRotation(this, cameraId));
            parameters.setPreviewSize(size.width, size.height);
            camera.setParameters(parameters);
            // Read back after setParameters, so these fields hold what the camera reports; the
            // crop mapping, getQuality and cropCard all rely on them.
            previewWidth = parameters.getPreviewSize().width;
            previewHeight = parameters.getPreviewSize().height;
            // The format chooses how fixOrientation turns frames on the bullhead; cropCard reads
            // frames as NV21.
            previewFormat = parameters.getPreviewFormat();
            return true;
        } catch (RuntimeException e) {
            LogFacade.logError(e, "");
            camera = null;
            return false;
        }
    }

    @Override
    protected void onPause() { super.onPause(); releaseCamera(); }

    @Override
    protected void onDestroy() {
        // After onPause the camera is already null, so this call only clears the queue.
        releaseCamera();
        // Drops any pending tip reset or posted camera step so none runs on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        qualityDetector.release();
        super.onDestroy();
    }

    /**
     * Keeps the camera open so startCamera can go on with it; the callback goes first and the
     * queue is emptied last, so no frame queued before the stop reaches the next FrameThread.
     */
    void stopCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
        }
        if (frameThread != null) {
            // The interrupt wakes the thread out of frameQueue.take, and run returns.
            frameThread.interrupt();
            frameThread = null;
        }
        frameQueue.clear();
    }

    void releaseCamera() { stopCamera(); if (camera != null) { camera.release(); camera = null; } }

    /**
     * Reads cardBitmap, which judge sets on the frame thread before sending MSG_DETECTED; true
     * only when encodeBitmap returned a string.
     */
    Boolean onDetected(ChangePwdTrigger trigger) throws Exception {
        resultImage =
                com.zenbedex.wm.controller.openaccount.liveness2.IdCardImageUtils.encodeBitmap(
                        cardBitmap);
        return resultImage != null;
    }

    /**
     * Both outcomes return RESULT_OK and the extras tell them apart: "1" with the Base64 image,
     * "2" with a null image; only CloseClickListener returns RESULT_CANCELED.
     */
    void startResultActivity(Boolean result) throws Exception {
        setResult(
                RESULT_OK,
                new android.content.Intent()
                        .putExtra(EXTRA_RESULT, result ? "1" : "2")
                        .putExtra(EXTRA_IMAGE, result ? resultImage : null));
        finish();
    }

    private void applyCropRect(Rect rect) { cropRect = rect; }

    /**
     * A null id means the default prompt: the bank-card tip when the card type is 1, the ID-card
     * tip otherwise.
     */
    void setTipResId(Integer tipResId) { tipView.setText(tipResId != null ? tipResId : activity == 1 ? com.zenbedex.wm.R.string.scan_tip_bankcard : com.zenbedex.wm.R.string.scan_tip_idcard); }

    /**
     * A null tip leaves the text as it is; otherwise every pending callback and message on the
     * handler is dropped, an earlier ShowTipRunnable among them, so each new tip stays the full
     * TIP_MS before the default prompt comes back.
     */
    private void showErrorTip(Integer tipResId) {
        if (tipResId == null) return;
        handler.removeCallbacksAndMessages(null);
        setTipResId(tipResId);
        handler.postDelayed(ShowTipRunnable.create(this, null), TIP_MS);
    }

    /**
     * Hides the card frame and offers cancel (result "2" through CancelListener) and retry
     * (startCamera through RetryListener); dismissing the dialog releases the camera and finishes
     * through ReleaseListener.
     */
    private void showResult(String tip, String detail) {
        hideView(maskView);
        new com.zenbedex.base.ui.dialog.UnifiedDialog(
                        this, com.zenbedex.wm.R.layout.unified_dialog_two_button)
                .setText(com.zenbedex.wm.R.id.tv_hint, tip + "\n" + detail)
                .setText(com.zenbedex.wm.R.id.tv_left_btn, com.zenbedex.wm.R.string.text_cancel)
                .setText(
                        com.zenbedex.wm.R.id.tv_right_btn,
                        com.zenbedex.wm.R.string.trade_password_retry)
                .setOnClick(com.zenbedex.wm.R.id.tv_left_btn, CancelListener.create(this))
                .setOnClick(com.zenbedex.wm.R.id.tv_right_btn, RetryListener.create(this))
                .setOnCancel(ReleaseListener.create(this))
                .show();
    }

    /**
     * Does nothing without an open camera or when torch mode is not listed; getSupportedFlashModes
     * returns null on cameras without a flash.
     */
    void setFlashEnabled(boolean flashEnabled) {
        if (camera == null) return;
        Camera.Parameters parameters = camera.getParameters();
        java.util.List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) return;
        parameters.setFlashMode(
                flashEnabled
                        ? Camera.Parameters.FLASH_MODE_TORCH
                        : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }

    /**
     * offer never blocks: while the single slot is full the new frame is dropped, so slow judging
     * never holds up the camera's callback.
     */
    void processPreviewFrame(byte[] data, Camera camera) { if (data != null) frameQueue.offer(data); }

    /**
     * MSG_TIP carries the tip id as an Integer in obj; any what other than the two returns false
     * so the Handler handles it itself.
     */
    boolean handleMessage(Message msg) {
        if (msg.what == MSG_TIP) {
            showErrorTip((Integer) msg.obj);
            return true;
        }
        if (msg.what != MSG_DETECTED) return false;
        // FrameThread ends on its own after a detection; the posted stop still detaches the
        // callback, stops the preview and clears the queue.
        handler.post(StopCameraRunnable.create(this));
        // The chain starts from ChangePwdTrigger.INSTANCE, maps it through ResultMapper to
        // onDetected's Boolean, hands that to ResultConsumer, and any error to NoopConsumer's
        // logging.
        b.a.s
                .a(ChangePwdTrigger.INSTANCE)
                .b(ResultMapper.create(this))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(ResultConsumer.create(this), NoopConsumer.getInstance());
        return true;
    }

    /**
     * Called by NoopConsumer with any error from the result chain; it only logs.
     */
    static void reportError(Throwable e) throws Exception {
        LogFacade.logError(e, "");
    }

    /**
     * The Nexus 5X ("bullhead") mounts its camera sensor upside down, so its preview frames are rotated here.
     */
    private static byte[] fixOrientation(byte[] data, int format, int width, int height) {
        // Every other device gets data back unchanged.
        if (Build.DEVICE.equals("bullhead")) {
            LogFacade.logger(0)
                    .e("Fix Nexus 5X camera orientation start: format 0x%s", Integer.toHexString(format));
            byte[] fixed = null;
            switch (format) {
                // ImageFormat.NV21
                case 17:
                    fixed = YuvRotator.rotateNv21(data, width, height);
                    break;
                // ImageFormat.YV12
                case 842094169:
                    fixed = YuvRotator.rotateYv12(data, width, height);
                    break;
                default:
                    break;
            }
            // The rotated copy is used only when the rotator returned a new array; null, the same
            // array or an unlisted format leaves the frame as it came.
            if (fixed != null && fixed != data) {
                LogFacade.logger(0).e("Fix Nexus 5X camera orientation succeed");
                data = fixed;
            } else {
                LogFacade.logger(0).e("Fix Nexus 5X camera orientation failed");
            }
        }
        return data;
    }

    /** The card frame of an NV21 frame as a bitmap. */
    private static android.graphics.Bitmap cropCard(byte[] nv21, int width, Rect roi) {
        // Each pixel is converted from its luma byte and the chroma pair it shares, in integer
        // arithmetic that clamp shifts down by 10 bits at the end.
        int[] pixels = new int[roi.width() * roi.height()];
        // NV21 has width*height luma bytes followed by half as many chroma bytes, so
        // length*2/3/width is the height and frameSize where chroma starts; a 640x480 frame gives
        // 460800*2/3/640 = 480 and frameSize 307200.
        int frameSize = width * (nv21.length * 2 / 3 / width);
        for (int y = 0; y < roi.height(); y++) {
            for (int x = 0; x < roi.width(); x++) {
                int px = roi.left + x, py = roi.top + y;
                int luma = (nv21[py * width + px] & 0xff) - 16;
                // Each 2x2 block shares one V,U pair: row py>>1 of the chroma plane, column px
                // rounded down to even; pixel (5, 3) of a 640-wide frame reads frameSize+640+4 and
                // the byte after it.
                int uv = frameSize + (py >> 1) * width + (px & ~1);
                int v = (nv21[uv] & 0xff) - 128, u = (nv21[uv + 1] & 0xff) - 128;
                int c = Math.max(0, luma) * 1192;
                int r = clamp(c + 1634 * v), g = clamp(c - 833 * v - 400 * u), b = clamp(c + 2066 * u);
                // Alpha is forced to 0xff; r, g and b are each 0 to 255 after clamp.
                pixels[y * roi.width() + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return android.graphics.Bitmap.createBitmap(pixels, roi.width(), roi.height(), android.graphics.Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // Limits to 0..262143, then >>10 gives 0..255: -500 gives 0, 102400 gives 100, 300000
        // gives 255.
        return Math.min(262143, Math.max(0, value)) >> 10;
    }

    /**
     * Runs from startCamera until stopCamera's interrupt or until judge accepts a frame, reading
     * the activity's preview size, format, cropRect and orientation.
     */
    private class FrameThread extends Thread {

        ScanActivity activity;
        /**
         * Uptime of the last judged frame; 0 until the first one, which is always judged.
         */
        private long lastFrameTime;

        static {
            fixHelper.fixfunc(new int[]{16092, 16093, 16094});
        }

        private FrameThread() {
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                byte[] data;
                try {
                    // Blocks until a frame is queued; stopCamera's interrupt ends the wait and the
                    // thread.
                    data = frameQueue.take();
                } catch (InterruptedException e) {
                    return;
                }
                long now = android.os.SystemClock.uptimeMillis();
                // Frames taken within FRAME_INTERVAL_MS of the last judged one are discarded, not
                // requeued: with frames at 1000, 1200 and 1310 ms, those at 1000 and 1310 are
                // judged.
                if (lastFrameTime > 0 && now - lastFrameTime < FRAME_INTERVAL_MS) continue;
                lastFrameTime = now;
                // The frame is turned first on the bullhead, then judged; a true result ends the
                // thread, and the next startCamera makes a new one after stopCamera has cleared
                // the field.
                if (judge(fixOrientation(data, previewFormat, previewWidth, previewHeight))) return;
            }
        }

        /** Judges one frame: a good one is kept and reported, a bad one reports its tip. */
        private boolean judge(byte[] frame) {
            // cropRect is read once so the check, the crop and the bitmap size all use the same
            // rect even if startCamera replaces it meanwhile.
            Rect roi = cropRect;
            com.megvii.idcardquality.b_2 quality = qualityDetector.getQuality(frame, previewWidth, previewHeight, qualityCallback, roi);
            if (!quality.isValid()) {
                // Only the first failure is shown; its tip id goes to the main thread as MSG_TIP.
                handler.obtainMessage(MSG_TIP, com.zenbedex.wm.controller.openaccount.liveness2.IdCardImageUtils.getErrorResource(quality.fails.get(0), qualityCallback)).sendToTarget();
                return false;
            }
            // cardBitmap is set before MSG_DETECTED is sent, so onDetected on the main thread
            // finds it.
            cardBitmap = cropCard(frame, previewWidth, roi);
            android.graphics.Matrix upright = new android.graphics.Matrix();
            // Turned by the same angle as the crop mapping so the card comes out upright: at 90
            // degrees a 384x576 crop becomes a 576x384 bitmap.
            upright.setRotate(orientation);
            cardBitmap = android.graphics.Bitmap.createBitmap(cardBitmap, 0, 0, roi.width(), roi.height(), upright, true);
            handler.sendEmptyMessage(MSG_DETECTED);
            return true;
        }
    }
}
