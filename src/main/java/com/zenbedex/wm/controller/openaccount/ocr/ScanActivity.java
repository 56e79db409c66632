package com.zenbedex.wm.controller.openaccount.ocr;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessController;
import com.zenbedex.wm.b.bean.ChangePwdTrigger;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.zenbedex.wm.wrapper.util.YuvRotator;

import java.util.concurrent.BlockingQueue;

/**
 * 拍摄界面
 */
public class ScanActivity extends Activity {

    private int previewHeight;

    private int activity;

    private TextureView textureView;

    private LivenessController controller;

    private ScanMaskView maskView;

    private TextView tipView;

    private FrameThread frameThread;

    private BlockingQueue<byte[]> frameQueue;

    private Handler handler;

    private com.megvii.idcardquality.a_2 qualityDetector;

    private com.megvii.idcardquality.a.a_2.a_3 qualityCallback;

    static {
        // Runs once, before the first ScanActivity is created or any static member is used. Every
        // method declared native below has no Java body.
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
    protected native void onCreate(Bundle savedInstanceState);

    private native void initView();

    @Override
    protected native void onResume();

    private native void showView(View view);

    private native void hideView(View view);

    private native void startCamera();

    private native boolean openCamera(int cameraId);

    @Override
    protected native void onPause();

    @Override
    protected native void onDestroy();

    private native void stopCamera();

    private native void releaseCamera();

    private native Boolean onDetected(ChangePwdTrigger trigger) throws Exception;

    private native void startResultActivity(Boolean result) throws Exception;

    private native void applyCropRect(Rect rect);

    private native void setTipResId(Integer tipResId);

    private native void showErrorTip(Integer tipResId);

    private native void showResult(String tip, String detail);

    private native void setFlashEnabled(boolean flashEnabled);

    private native void processPreviewFrame(byte[] data, Camera camera);

    private native boolean handleMessage(Message msg);

    private static void reportError(Throwable e) throws Exception {
        LogFacade.logError(e, "");
    }

    /**
     * The Nexus 5X ("bullhead") mounts its camera sensor upside down, so its preview frames are rotated here.
     */
    private static byte[] fixOrientation(byte[] data, int format, int width, int height) {
        // Only the device named "bullhead" is handled. On every other device the caller gets back
        // the same array it passed in.
        if (Build.DEVICE.equals("bullhead")) {
            LogFacade.logger(0)
                    .e("Fix Nexus 5X camera orientation start: format 0x%s", Integer.toHexString(format));
            byte[] fixed = null;
            // Any format other than the two below leaves fixed null, so it ends up in the failure
            // branch.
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
            // A null result, or the rotator handing back the input array itself, counts as a
            // failure. Either way the unrotated frame is returned, so the caller still gets a
            // frame.
            if (fixed != null && fixed != data) {
                LogFacade.logger(0).e("Fix Nexus 5X camera orientation succeed");
                data = fixed;
            } else {
                LogFacade.logger(0).e("Fix Nexus 5X camera orientation failed");
            }
        }
        return data;
    }

    private class FrameThread extends Thread {

        ScanActivity activity;
        private long lastFrameTime;

        static {
            // Runs once, when FrameThread is first loaded and before any thread is constructed.
            fixHelper.fixfunc(new int[]{16092, 16093, 16094});
        }

        private FrameThread() {
        }

        @Override
        public native void run();
    }
}
