/*
 * A full-screen camera that takes one picture, cuts it to the mask's frame and returns the saved
 * file's path. The intent extras set the hint, the JPEG quality and a limit on the long side. The
 * surface callbacks run the camera's life: when the surface is created the camera opens and the
 * preview setup is posted, when it changes the preview restarts, and when it is destroyed the
 * camera is released. A click on the take-picture button shows the progress bar, focuses and
 * shoots; SaveImageTask then crops, scales and writes the picture off the UI thread and finishes
 * with RESULT_OK and the path, while the close button finishes with RESULT_CANCELED.
 */
package com.zenbedex.wm.controller.feature.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.zenbedex.base.util.FileUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.feature.camera.open.CameraInfoOpener;
import com.zenbedex.wm.controller.feature.camera.open.CameraSource;
import com.zenbedex.wm.controller.feature.camera.widget.CameraMaskView;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomCameraActivity extends BaseActivity {

    static {
        fixHelper.fixfunc(new int[]{12520, 12521, 12522, 12523, 12524, 12525, 12526, 12527, 12528, 12529, 12530, 12531, 12532, 12533, 12534, 12535, 12536});
    }

    @BindView(R.id.mask_view)
    CameraMaskView mMaskView;
    @BindView(R.id.surface_view)
    SurfaceView mSurfaceView;
    @BindView(R.id.btn_take_picture)
    ImageView mBtnTakePicture;
    @BindView(R.id.btn_close)
    ImageView mBtnClose;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_hint)
    TextView mTvHint;

    /**
     * Text for mTvHint, taken from the key_hint extra.
     */
    private String hint;
    /**
     * JPEG quality used twice: for the camera's own setting in configureCamera and for the
     * re-encode in processPicture. It is 90 when the extra is missing.
     */
    private int quality;
    /**
     * Upper limit in pixels on the long side of the returned picture. It is 1600 when the extra is
     * missing.
     */
    private int maxSize;
    /**
     * Set in configureCamera. When it is null, the camera keeps its current preview size.
     */
    private Camera.Size previewSize;
    /**
     * Set in configureCamera. When it is null, the camera keeps its current picture size.
     */
    private Camera.Size pictureSize;
    /**
     * Set in createNextReceiver and cleared in unregisterReceivers. onCameraReady and
     * onResendClicked do nothing with it while it is null.
     */
    private Camera camera;
    /** The turn (degrees clockwise) that brings the camera's picture upright on the screen. */
    private int orientation;

    /**
     * The result's extra: the path of the picture taken.
     */
    public static final String EXTRA_PATH = "key_path";

    public CustomCameraActivity() {
    }

    /**
     * Builds the intent that starts this screen. These keys must match the ones onCreate reads.
     */
    public static Intent createIntent(Context context, String hint, int quality, int maxSize) {
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("key_hint", hint);
        intent.putExtra("key_quality", quality);
        intent.putExtra("key_max_size", maxSize);
        return intent;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_custom_camera;
    }

    /**
     * Wires the buttons and the surface callback here. The camera itself opens only once the
     * surface exists.
     */
    @Override
    protected void initContent() {
        mTvHint.setText(hint);
        mProgressBar.setVisibility(View.GONE);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        RxView.clicks(mBtnTakePicture).subscribe(CameraResultConsumer.create(this));
        RxView.clicks(mBtnClose).subscribe(CameraErrorConsumer.create(this));
    }

    /**
     * Shows the camera's preview on the surface; reset stops a running preview first.
     */
    private void setupCamera(boolean reset, Camera camera) {
        // A null camera leaves nothing to preview, so a message is shown instead.
        if (camera == null) {
            showMessage(getString(R.string.camera_open_failed));
            return;
        }
        try {
            // surfaceChanged passes true, because a preview may already be running. The first
            // setup, from CameraStartRunnable, passes false.
            if (reset) {
                camera.stopPreview();
            }
            // Worked out before configureCamera, because picking the sizes there depends on this
            // turn.
            orientation = CameraCapture.getPictureRotation(this, CameraInfoOpener.findCameraId(Camera.CameraInfo.CAMERA_FACING_BACK));
            configureCamera(camera.getParameters());
            // The turned preview keeps its shape: the surface and the frame's mask fit the screen in it, centred.
            Camera.Size shown = camera.getParameters().getPreviewSize();
            View screen = (View) mSurfaceView.getParent();
            // The preview's width-to-height ratio as it appears after turning. Example: a
            // 1920x1080 preview turned 90 degrees gives 1080/1920 = 0.5625; on a 1080x2000 parent
            // the width is min(1080, round(2000*0.5625)=1125) = 1080 and the height is
            // round(1080/0.5625) = 1920.
            float shape = orientation % 180 == 0 ? shown.width / (float) shown.height : shown.height / (float) shown.width;
            int width = Math.min(screen.getWidth(), Math.round(screen.getHeight() * shape));
            FrameLayout.LayoutParams placement = new FrameLayout.LayoutParams(width, Math.round(width / shape), Gravity.CENTER);
            mSurfaceView.setLayoutParams(placement);
            // The mask gets a copy of the same placement, so the frame it draws lies over the
            // surface exactly.
            mMaskView.setLayoutParams(new FrameLayout.LayoutParams(placement));
            camera.setDisplayOrientation(orientation);
            camera.setPreviewDisplay(mSurfaceView.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Both a failed preview display and a camera runtime error end here with a message.
            // The screen stays open.
            LogFacade.logError(e, "camera preview failed");
            showMessage(getString(R.string.camera_open_failed));
        }
    }

    /**
     * The shutter: focuses, then takes the picture.
     */
    private void onCameraReady(Void aVoid) {
        // The visible progress bar marks a shot in progress, so repeated taps are ignored until
        // onResendClicked or the result hides it.
        if (camera == null || mProgressBar.getVisibility() == View.VISIBLE) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        try {
            // Focus comes first and the callback then shoots. If autoFocus throws, the picture is
            // taken straight away, unfocused.
            camera.autoFocus(AutoFocusListener.create(this));
        } catch (RuntimeException e) {
            onNextClicked();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate. The defaults apply when the starting intent
        // lacks them.
        hint = getIntent().getStringExtra("key_hint");
        quality = getIntent().getIntExtra("key_quality", 90);
        maxSize = getIntent().getIntExtra("key_max_size", 1600);
        super.onCreate(savedInstanceState);
    }

    // Orders sizes by area, largest first.
    private static int compareArea(Camera.Size a, Camera.Size b) {
        // Example: 1920x1080 (area 2073600) against 1280x720 (area 921600) returns -1, so the
        // larger size sorts first.
        int areaA = a.height * a.width;
        int areaB = b.height * b.width;
        return areaB < areaA ? -1 : areaB > areaA ? 1 : 0;
    }

    /**
     * The largest preview and picture sizes of the preview view's shape, a JPEG of the quality
     * asked, and auto focus when the camera has it.
     */
    private void configureCamera(Camera.Parameters parameters) {
        previewSize = createTopReceiver();
        // The sort works on a copy, largest area first, before the size of matching shape is
        // picked.
        List<Camera.Size> pictures = new ArrayList<>(parameters.getSupportedPictureSizes());
        Collections.sort(pictures, PreviewSizeComparator.getInstance());
        pictureSize = CameraCapture.getSizeOfShape(pictures, mSurfaceView, orientation);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.width, previewSize.height);
        }
        if (pictureSize != null) {
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
        }
        // The picture is asked for as JPEG, which processPicture decodes and saveToFile writes.
        parameters.setPictureFormat(ImageFormat.JPEG);
        parameters.setJpegQuality(quality);
        // getSupportedFocusModes is checked for null before contains is called on it. When auto
        // focus is missing, the focus mode is left unchanged.
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // None of the settings above take effect until this call. setupCamera then reads the
        // preview size back from the camera.
        camera.setParameters(parameters);
    }

    /**
     * The close button: no picture.
     */
    private void onSaveFinished(Void aVoid) {
        // The close button ends the screen without touching the camera. surfaceDestroyed releases
        // it.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * The part of the picture inside the frame, no longer than maxSize on its long side, as a JPEG
     * of the quality asked.
     */
    private byte[] processPicture(byte[] data) {
        // decodeByteArray returns null for bytes it can't decode. Those bytes are then saved as
        // they came, neither cut nor scaled.
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            return data;
        }
        // The frame is given in fractions of the view's size, which is why it is multiplied by the
        // picture's sizes below.
        RectF frame = mMaskView.getPosition();
        // The frame is drawn on the turned preview: turn it back onto the picture, and the part cut out upright.
        Matrix turn = new Matrix();
        // Turns the frame back by the preview's turn about the unit square's centre. Example: at
        // 90 degrees, a frame spanning x 0.1–0.9 and y 0.2–0.4 becomes x 0.2–0.4 and y 0.1–0.9 on
        // the unturned picture.
        turn.setRotate(-orientation, 0.5f, 0.5f);
        turn.mapRect(frame);
        // The same matrix is reused to turn the cut-out forward again inside createBitmap.
        turn.setRotate(orientation);
        int left = Math.round(frame.left * picture.getWidth());
        int top = Math.round(frame.top * picture.getHeight());
        // Each side is clamped to what lies right of left or below top, and to at least 1, because
        // createBitmap rejects a region past the edge or of zero size.
        int width = Math.max(1, Math.min(picture.getWidth() - left, Math.round(frame.width() * picture.getWidth())));
        int height = Math.max(1, Math.min(picture.getHeight() - top, Math.round(frame.height() * picture.getHeight())));
        Bitmap cropped = Bitmap.createBitmap(picture, left, top, width, height, turn, true);
        // The longer side is brought down to maxSize and smaller cuts are never enlarged. Example:
        // a 3000x2000 cut with a maxSize of 1600 gets scale 0.533 and comes out 1600x1067, while a
        // 1200x800 cut keeps scale 1 and is used as is.
        float scale = Math.min(1f, maxSize / (float) Math.max(width, height));
        Bitmap scaled = scale < 1f ? Bitmap.createScaledBitmap(cropped, Math.round(cropped.getWidth() * scale), Math.round(cropped.getHeight() * scale), true) : cropped;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The cut is encoded again at the asked quality, so the returned bytes differ from the
        // camera's.
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /**
     * Writes the picture to a new image file; its path.
     */
    public String saveToFile(byte[] data) throws IOException {
        // FileUtils.createImageFile picks where the file goes. The try-with-resources closes the
        // stream even when the write fails, and the IOException goes up to writeFile.
        File file = FileUtils.createImageFile(this);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file.getPath();
    }

    /**
     * Focused (or not able to): the picture is taken.
     */
    private void onNextClicked() {
        // A failed shot is logged and the screen made ready again, instead of being left with the
        // progress bar showing.
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera.takePicture(null, null, new PictureTakenCallback());
        } catch (RuntimeException e) {
            LogFacade.logError(e, "take picture failed");
            onResendClicked();
        }
    }

    /**
     * The picture could not be kept: the preview runs again.
     */
    private void onConfirm() {
        // Reached when writeFile returned null, so the user can try again on the same camera.
        showMessage(getString(R.string.camera_save_failed));
        onResendClicked();
    }

    /**
     * Ready for another picture.
     */
    private void onResendClicked() {
        // Hiding the bar lets onCameraReady accept the next tap.
        mProgressBar.setVisibility(View.GONE);
        if (camera != null) {
            // The camera stops its preview once a picture is taken, so it is started again here.
            camera.startPreview();
        }
    }

    /**
     * The surface is there: the camera opens on it.
     */
    private void createNextReceiver() {
        // Keeps a camera still held and otherwise opens one through CameraSource. A null result is
        // handled by the message in setupCamera.
        if (camera == null) {
            camera = new CameraSource(this).getCamera();
        }
        // The setup is posted rather than run here, so it happens on a later pass of the UI
        // thread.
        mSurfaceView.post(CameraStartRunnable.create(this));
    }

    /**
     * The surface is gone: the camera is let go.
     */
    private void unregisterReceivers() {
        if (camera != null) {
            // The preview stops before the camera is released. Setting the field to null makes the
            // next surfaceCreated open the camera again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The surface changed: the preview starts again on it.
     */
    private void createHomeReceiver() {
        // reset is true because a preview may be running on the old surface.
        setupCamera(true, camera);
    }

    /**
     * The largest preview size of the camera whose turned shape is nearest the preview view's.
     */
    private Camera.Size createTopReceiver() {
        // The sort works on a copy, largest first, and orientation must already be set for the
        // shape match.
        List<Camera.Size> sizes = new ArrayList<>(camera.getParameters().getSupportedPreviewSizes());
        Collections.sort(sizes, PreviewSizeComparator.getInstance());
        return CameraCapture.getSizeOfShape(sizes, mSurfaceView, orientation);
    }

    /**
     * Static bridges that let the helper classes in this package reach this activity's private
     * methods and its camera field.
     */
    static int access$2600(Camera.Size a, Camera.Size b) {
        return compareArea(a, b);
    }

    static void access$2700(CustomCameraActivity activity, Void v) {
        activity.onCameraReady(v);
    }

    static void access$2800(CustomCameraActivity activity, Void v) {
        activity.onSaveFinished(v);
    }

    static void access$2900(CustomCameraActivity activity) {
        // Reads the camera field when the post runs. A camera released in the meantime is null,
        // and setupCamera then shows its message.
        activity.setupCamera(false, activity.camera);
    }

    static void access$3000(CustomCameraActivity activity) {
        activity.onNextClicked();
    }

    /**
     * Hands the camera's JPEG bytes to a new SaveImageTask, so decoding, cropping and writing run
     * off the UI thread.
     */
    private final class PictureTakenCallback implements Camera.PictureCallback {

        static {
            fixHelper.fixfunc(new int[]{16335, 16336, 16337});
        }

        @Override
        public void onPictureTaken(byte[] bytes, Camera camera) {
            // A fresh task for each picture, because an AsyncTask can be executed only once.
            new SaveImageTask(bytes).execute();
        }
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {

        static {
            fixHelper.fixfunc(new int[]{16231, 16232, 16233, 16234, 16235});
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            createNextReceiver();
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Restarts only when a surface and an open camera both exist. A change that arrives
            // before the camera opens is left to the first, posted setup.
            if (holder.getSurface() != null && camera != null) {
                createHomeReceiver();
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            unregisterReceivers();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs writeFile on a
     * worker thread.
     */
    private class SaveImageTask extends AsyncTask {

        static {
            fixHelper.fixfunc(new int[]{16362, 16363, 16364, 16365, 16366, 16367});
        }

        /**
         * The JPEG bytes exactly as the camera delivered them.
         */
        private byte[] data;

        SaveImageTask(byte[] data) {
            this.data = data;
        }

        /**
         * The picture is kept: its path is the screen's result.
         */
        protected void onFileWritten(String url) {
            // The bar is hidden on both outcomes. On failure, onConfirm restarts the preview so
            // another tap works.
            mProgressBar.setVisibility(View.GONE);
            if (url == null) {
                onConfirm();
                return;
            }
            // The caller reads the saved path from the result under EXTRA_PATH.
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, url));
            finish();
        }

        @Override
        protected void onPreExecute() {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return writeFile();
        }

        @Override
        protected void onPostExecute(Object o) {
            onFileWritten((String) o);
        }

        /**
         * The picture cut to the frame, written to its file; null when it could not be written.
         */
        protected String writeFile(Void... params) {
            // An IOException from the file and a RuntimeException from decoding or cropping both
            // end as null, which onFileWritten turns into the save-failed message.
            try {
                return saveToFile(processPicture(data));
            } catch (IOException | RuntimeException e) {
                LogFacade.logError(e, "save picture failed");
                return null;
            }
        }
    }
}
