package com.zenbedex.wm.controller.feature.camera;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.activity.BaseActivity;
import com.zenbedex.wm.controller.feature.camera.widget.CameraMaskView;

import java.io.IOException;

public class CustomCameraActivity extends BaseActivity {

    static {
        fixHelper.fixfunc(new int[]{12520, 12521, 12522, 12523, 12524, 12525, 12526, 12527, 12528, 12529, 12530, 12531, 12532, 12533, 12534, 12535, 12536});
    }

    @BindView
    CameraMaskView mMaskView;
    @BindView
    SurfaceView mSurfaceView;
    @BindView
    ImageView mBtnTakePicture;
    @BindView
    ImageView mBtnClose;
    @BindView
    ProgressBar mProgressBar;
    @BindView
    TextView mTvHint;

    private String hint;
    private int quality;
    private int maxSize;
    private Camera.Size previewSize;
    private Camera.Size pictureSize;
    private Camera camera;

    public CustomCameraActivity() {
    }

    /**
     * The extras go under key_hint, key_quality and key_max_size, and whatever reads them must use
     * the same keys. A null hint is stored as a null extra.
     */
    public static Intent createIntent(Context context, String hint, int quality, int maxSize) {
        Intent intent = new Intent(context, CustomCameraActivity.class);
        intent.putExtra("key_hint", hint);
        intent.putExtra("key_quality", quality);
        intent.putExtra("key_max_size", maxSize);
        return intent;
    }

    @Override
    protected native int getContentLayoutId();

    @Override
    protected native void initContent();

    private native void setupCamera(boolean reset, Camera camera);

    private native void onCameraReady(Void aVoid);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    // Orders sizes by area, largest first.
    private static int compareArea(Camera.Size a, Camera.Size b) {
        int areaA = a.height * a.width;
        int areaB = b.height * b.width;
        // Example: 1920x1080 (2073600) against 1280x720 (921600) gives -1, so the larger size
        // sorts first. Sizes of equal area, such as 1600x900 and 1200x1200, compare as 0 whatever
        // their shape.
        return areaB < areaA ? -1 : areaB > areaA ? 1 : 0;
    }

    private native void configureCamera(Camera.Parameters parameters);

    private native void onSaveFinished(Void aVoid);

    private native byte[] processPicture(byte[] data);

    public native String saveToFile(byte[] data) throws IOException;

    private native void onNextClicked();

    private native void onConfirm();

    private native void onResendClicked();

    private native void createNextReceiver();

    private native void unregisterReceivers();

    private native void createHomeReceiver();

    private native Camera.Size createTopReceiver();

    /**
     * Inner, not static, so each callback holds a reference to its activity.
     */
    private final class PictureTakenCallback implements Camera.PictureCallback {

        static {
            fixHelper.fixfunc(new int[]{16335, 16336, 16337});
        }

        @Override
        public native void onPictureTaken(byte[] bytes, Camera camera);
    }

    private final class SurfaceCallback implements SurfaceHolder.Callback {

        static {
            fixHelper.fixfunc(new int[]{16231, 16232, 16233, 16234, 16235});
        }

        @Override
        public native void surfaceCreated(SurfaceHolder holder);

        @Override
        public native void surfaceChanged(SurfaceHolder holder, int format, int width, int height);

        @Override
        public native void surfaceDestroyed(SurfaceHolder holder);
    }

    /**
     * Inner, not static, so each task keeps its activity reachable until the task is finished
     * with.
     */
    private class SaveImageTask extends AsyncTask {

        static {
            fixHelper.fixfunc(new int[]{16362, 16363, 16364, 16365, 16366, 16367});
        }

        private byte[] data;

        /**
         * Stores the caller's array itself, not a copy, so the bytes must stay unchanged while the
         * task runs.
         */
        SaveImageTask(byte[] data) {
            this.data = data;
        }

        protected native void onFileWritten(String url);

        @Override
        protected native void onPreExecute();

        @Override
        protected native Object doInBackground(Object[] params);

        @Override
        protected native void onPostExecute(Object o);

        protected native String writeFile(Void... params);
    }
}
