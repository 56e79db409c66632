package com.zenbedex.wm.controller.openaccount.liveness;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.controller.base.event.AppEvent;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessActionSequence;
import com.zenbedex.wm.controller.openaccount.liveness2.VideoRecorder;
import com.zenbedex.wm.controller.openaccount.liveness2.VoicePrompter;
import com.zenbedex.wm.data.net.bean.ResponseBean;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Hosts the liveness check screen. The static access methods below are how the helper classes in
 * this package reach its private fields and methods, so renaming or removing one breaks those
 * callers.
 */
public class LivingActivity extends BaseActivity {

	@BindView(R.id.iv_close)
	ImageView mIvClose;
	@BindView(R.id.texture_camera_preview)
	TextureView mCameraPreview;
	@BindView(R.id.iv_head_contour)
	ImageView mHeadContour;
	@BindView(R.id.ll_upload)
	LinearLayout mLLUpload;
	@BindView(R.id.progressBar)
	ProgressBar mProgressBar;
	@BindView(R.id.tv_voice_hint)
	TextView mVoiceHint;
	@BindView(R.id.tv_Detection_name)
	TextView mDetectionName;
	@BindView(R.id.tv_hint)
	TextView mHintText;
	@BindView(R.id.tv_upload_hint)
	TextView mUploadHint;
	@BindView(R.id.tv_timeout)
	TextView mTimeoutText;

	/**
	 * Static, so one map is shared by every instance and lives as long as the class. It is created
	 * in the static block when the class loads, not on each launch.
	 */
	private static Map<com.megvii.livenessdetection.c_2.a_2, Integer> actionCounts;

	private boolean blinkDetected;
	private boolean mouthDetected;
	private boolean voiceEnabled;
	private boolean detecting;
	private boolean timedOut;
	private boolean finished;
	private boolean uploading;
	private ArrayList<Integer> actionSequence;
	private Map<String, File> fileMap;
	private HashMap<String, String> paramMap;
	private Camera.PreviewCallback previewCallback;
	private Detector.b_2 detectorListener;
	private TextureView.SurfaceTextureListener surfaceListener;
	private int actionIndex;
	private Handler handler;
	private Detector detector;
	private VoicePrompter viewModel;
	private VideoRecorder cameraHelper;
	private LivenessActionSequence resultHelper;
	private com.megvii.livenessdetection.c_2 actionConfig;
	private CameraCapture uploadHelper;
	private File imageFile;
	private int currentAction;
	private int frameCount;
	private long startTime;
	private long elapsedTime;
	private long lastTime;

	// The native method bodies are supplied at runtime through fixHelper.
	static {
		// Runs first during class initialization, so the bodies are in place before any instance
		// exists or any native method is reached.
		fixHelper.fixfunc(new int[]{13076, 13077, 13078, 13079, 13080, 13081, 13082, 13083, 13084, 13085, 13086, 13087,
				13088, 13089, 13090, 13091, 13092, 13093, 13094, 13095, 13096, 13097, 13098, 13099, 13100, 13101, 13102,
				13103, 13104, 13105, 13106, 13107, 13108, 13109, 13110, 13111, 13112});
		initStaticFields();
	}

	public LivingActivity() {
	}

	private native void initDetector();

	static void access$2600(LivingActivity activity) {
		activity.resetDetection();
	}

	private native void startDetection();

	private native void stopDetection();

	private native void initCamera();

	private native void resetDetection();

	private native void showUploadView();

	private native void uploadResult();

	private native void showTimeoutView();

	private native void releaseCamera();

	static void initStaticFields() {
		actionCounts = new HashMap<>();
	}

	/**
	 * Setter bridges like this one return the value just stored, so a caller can assign and use
	 * the result in one expression.
	 */
	static int access$2700(LivingActivity activity, int currentAction) {
		activity.currentAction = currentAction;
		return currentAction;
	}

	static long access$2800(LivingActivity activity, long startTime) {
		activity.startTime = startTime;
		return startTime;
	}

	/**
	 * The flag travels under the extra key "voice". Whatever reads it must use the same key and a
	 * boolean type.
	 */
	public static Intent createIntent(Activity act, boolean voiceEnabled) {
		Intent intent = new Intent(act, LivingActivity.class);
		intent.putExtra("voice", voiceEnabled);
		return intent;
	}

	static VideoRecorder access$2900(LivingActivity activity) {
		return activity.cameraHelper;
	}

	static File access$3000(LivingActivity activity, File imageFile) {
		activity.imageFile = imageFile;
		return imageFile;
	}

	private native Boolean checkResponse(ResponseBean response) throws Exception;

	/**
	 * Passes on whatever checkResponse throws unchanged, checked exceptions included, instead of
	 * wrapping it. Callers see the original exception type.
	 */
	static Boolean access$3100(LivingActivity activity, ResponseBean response) {
		try {
			return activity.checkResponse(response);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private native void updateTimer(long startTime, long endTime);

	private native void startAction(Detector.c_2 type);

	private native void showBottomDialog(BottomListDialog dialog);

	private native void onEvent(AppEvent event) throws Exception;

	static void access$3200(LivingActivity activity, long startTime, long endTime) {
		activity.updateTimer(startTime, endTime);
	}

	static void access$3300(LivingActivity activity, Detector.c_2 type) {
		activity.showActionHint(type);
	}

	static void access$3400(LivingActivity activity, BottomListDialog dialog) {
		activity.showBottomDialog(dialog);
	}

	/**
	 * onEvent declares Exception; any throw is passed on as is, not wrapped.
	 */
	static void access$3500(LivingActivity activity, AppEvent event) {
		try {
			activity.onEvent(event);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * Same pass-through of checked exceptions as the other wrapped bridges.
	 */
	static void access$3600(LivingActivity activity, Boolean success) {
		try {
			activity.onUploadResult(success);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	static void access$3700(LivingActivity activity, Void ignored) {
		activity.onUploadFinished(ignored);
	}

	static void access$3800(LivingActivity activity, Map files, String key) {
		activity.putImageFile(files, key);
	}

	private native void onUploadResult(Boolean success) throws Exception;

	private native void showHint(String hint);

	private native void onCountdownFinished(Void ignored);

	private native void putImageFile(Map<String, File> files, String key);

	private native void setVoiceHint(boolean enabled);

	static boolean access$3900(LivingActivity activity, boolean detecting) {
		activity.detecting = detecting;
		return detecting;
	}

	static Detector access$4000(LivingActivity activity) {
		return activity.detector;
	}

	private native void showActionHint(Detector.c_2 type);

	static void access$4100(LivingActivity activity, Detector.c_2 type) {
		activity.startAction(type);
	}

	static void access$4200(LivingActivity activity, Void ignored) {
		activity.onCountdownFinished(ignored);
	}

	/**
	 * Any throw from logging is passed on unchanged to the caller.
	 */
	static void access$4300(Throwable e) {
		try {
			logError(e);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private native void onUploadFinished(Void ignored);

	static boolean access$4400(LivingActivity activity, boolean timedOut) {
		activity.timedOut = timedOut;
		return timedOut;
	}

	/**
	 * Post-increment: returns the count before adding one. For example, 3 is returned and the
	 * field becomes 4.
	 */
	static int access$4500(LivingActivity activity) {
		return activity.frameCount++;
	}

	/**
	 * The message is empty, so the log entry carries only the throwable.
	 */
	private static void logError(Throwable e) throws Exception {
		LogFacade.error(e, "");
	}

	static boolean access$4600(LivingActivity activity, boolean blinkDetected) {
		activity.blinkDetected = blinkDetected;
		return blinkDetected;
	}

	/**
	 * Reads frameCount without changing it, unlike access$4500.
	 */
	static int access$4700(LivingActivity activity) {
		return activity.frameCount;
	}

	static boolean access$4800(LivingActivity activity, boolean mouthDetected) {
		activity.mouthDetected = mouthDetected;
		return mouthDetected;
	}

	static LivenessActionSequence access$4900(LivingActivity activity) {
		return activity.resultHelper;
	}

	static ArrayList access$5000(LivingActivity activity) {
		return activity.actionSequence;
	}

	static int access$5100(LivingActivity activity) {
		return activity.currentAction;
	}

	static com.megvii.livenessdetection.c_2 access$5200(LivingActivity activity) {
		return activity.actionConfig;
	}

	/**
	 * Post-increment: returns the index before adding one. For example, 0 is returned and
	 * currentAction becomes 1.
	 */
	static int access$5300(LivingActivity activity) {
		return activity.currentAction++;
	}

	/**
	 * Returns the shared static map itself, so changes made through it are seen by every instance.
	 */
	static Map access$5400() {
		return actionCounts;
	}

	static boolean access$5500(LivingActivity activity) {
		return activity.timedOut;
	}

	static boolean access$5600(LivingActivity activity) {
		return activity.mouthDetected;
	}

	static boolean access$5700(LivingActivity activity) {
		return activity.blinkDetected;
	}

	static boolean access$5800(LivingActivity activity) {
		return activity.detecting;
	}

	static CameraCapture access$5900(LivingActivity activity) {
		return activity.uploadHelper;
	}

	static Camera.PreviewCallback access$6000(LivingActivity activity) {
		return activity.previewCallback;
	}

	static Handler access$6100(LivingActivity activity) {
		return activity.handler;
	}

	static File access$6200(LivingActivity activity) {
		return activity.imageFile;
	}

	static Map access$6300(LivingActivity activity) {
		return activity.fileMap;
	}

	static long access$6400(LivingActivity activity) {
		return activity.startTime;
	}

	static void access$6500(LivingActivity activity) {
		activity.startDetection();
	}

	static void access$6600(LivingActivity activity) {
		activity.stopDetection();
	}

	static void access$6700(LivingActivity activity) {
		activity.releaseCamera();
	}

	private native void restartDetection();

	static void access$6800(LivingActivity activity) {
		activity.showTimeoutView();
	}

	private native void cancelUpload();

	static void access$6900(LivingActivity activity) {
		activity.uploadResult();
	}

	private native void playActionVoice();

	static void access$7000(LivingActivity activity) {
		activity.showUploadView();
	}

	private native void showExitDialog();

	static void access$7100(LivingActivity activity) {
		activity.startDetection();
	}

	@Override
	protected native void onUploadProgress(long bytesWritten, long totalBytes, boolean done);

	@Override
	protected native void onStatusChanged(int status);

	@Override
	protected native void initView();

	@Override
	protected native int getLayoutId();

	@Override
	protected native void initData();

	@Override
	protected native void initListener();

	@Override
	public native void onBackPressed();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onDestroy();

	@Override
	protected native void onResume();

	@Override
	protected native void onStop();

	/**
	 * The cast to an unchecked type parameter lets any Throwable, checked or not, leave a method
	 * that does not declare it. It never returns normally. The RuntimeException return type only
	 * lets callers write "throw rethrow$(e)" so the catch branch ends there.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * 检测计时：TimerConsumer 每次计时到点调用 tick，ElapsedTimeRunnable 在界面线程上显示已用时间。
	 */
	class TimerTask {
		void tick() {
			handler.post(ElapsedTimeRunnable.create(this, System.currentTimeMillis()));
		}

		void show(long time) {
			elapsedTime = time - startTime;
			updateTimer(startTime, time);
		}
	}
}
