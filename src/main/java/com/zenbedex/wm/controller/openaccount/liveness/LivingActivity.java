/*
 * Runs a face liveness check: the user is asked for a sequence of actions, each with a ten-second
 * clock, while the preview is recorded, and each action's frame plus the video are then uploaded
 * and verified. Once the preview surface is ready, LivingSurfaceListener calls resetDetection,
 * which clears the last attempt and after a countdown calls startDetection and startAction. From
 * there LivingDetectionListener reports passed actions, failures and ticks, reading and writing
 * this activity's fields through the static access methods. After the last action, uploadResult
 * hands the files to saveFileMap, and onStatusChanged moves on through upload progress, the
 * identity submission and onUploadResult. The finished and uploading flags decide what resume,
 * back, stop and start may still do.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.ali.fixHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.megvii.livenessdetection.Detector;
import com.zenbedex.base.BaseResponse;
import com.zenbedex.base.EventBus;
import com.zenbedex.base.util.StringUtil;
import com.zenbedex.base.widget.dialog.BottomListDialog;
import com.zenbedex.wm.R;
import com.zenbedex.wm.account.profile.UserProfile;
import com.zenbedex.wm.applog.model.AppLogRequest;
import com.zenbedex.wm.controller.base.event.AppEvent;
import com.zenbedex.wm.controller.openaccount.liveness2.CameraCapture;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessActionSequence;
import com.zenbedex.wm.controller.openaccount.liveness2.LivenessModelUtils;
import com.zenbedex.wm.controller.openaccount.liveness2.VideoRecorder;
import com.zenbedex.wm.controller.openaccount.liveness2.VoicePrompter;
import com.zenbedex.wm.data.net.bean.ResponseBean;
import com.zenbedex.wm.transfer.UserIdentityApi;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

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
	 * Run lengths of each face-quality problem over consecutive frames, used by
	 * LivingDetectionListener.onActionCounts. The map is static, so all instances share it;
	 * initStaticFields creates it and the listener's reset empties it.
	 */
	private static Map<com.megvii.livenessdetection.c_2.a_2, Integer> actionCounts;

	private boolean blinkDetected;
	private boolean mouthDetected;
	private boolean voiceEnabled;
	/**
	 * True from startDetection until stopDetection, a failure or the last action. The per-second
	 * interval ends on it, and onEvent releases the camera only while it is true.
	 */
	private boolean detecting;
	/**
	 * Set by the listener's onTimeout. showTimeoutView then shows the timeout text instead of the
	 * current hint.
	 */
	private boolean timedOut;
	/**
	 * Once true (refused licence, finished upload or cancelled upload), startDetection,
	 * uploadResult and onResume do nothing, and back closes the screen normally.
	 */
	private boolean finished;
	/**
	 * True between uploadResult and onUploadResult or cancelUpload. Meanwhile back presses are
	 * ignored, startDetection and onResume return early, and onStop keeps the camera open.
	 */
	private boolean uploading;
	private ArrayList<Integer> actionSequence;
	/**
	 * Files to upload, keyed image_ plus the action index for each action's frame and video for
	 * the recording; emptied on every reset.
	 */
	private Map<String, File> fileMap;
	private HashMap<String, String> paramMap;
	private Camera.PreviewCallback previewCallback;
	private Detector.b_2 detectorListener;
	private TextureView.SurfaceTextureListener surfaceListener;
	/**
	 * Position of the shown action in resultHelper.actions, or -1 when it is not there, which
	 * skips the voice prompt.
	 */
	private int actionIndex;
	private Handler handler;
	private Detector detector;
	private VoicePrompter viewModel;
	private VideoRecorder cameraHelper;
	private LivenessActionSequence resultHelper;
	private com.megvii.livenessdetection.c_2 actionConfig;
	private CameraCapture uploadHelper;
	private File imageFile;
	/**
	 * Index into resultHelper.actions of the action in progress. The listener raises it once per
	 * passed action, and reset puts it back to 0.
	 */
	private int currentAction;
	private int frameCount;
	/**
	 * When the current action's clock starts, in ms. startAction may put it ahead of now by the
	 * voice prompt's length.
	 */
	private long startTime;
	private long elapsedTime;
	private long lastTime;

	/**
	 * How long the user has for each action, in milliseconds, and how many seconds the screen
	 * waits before the first, so that the face can be put in the frame.
	 */
	static final long ACTION_TIMEOUT = 10000L;
	static final long COUNTDOWN_SECONDS = 2L;

	/**
	 * Keys of the files uploaded: one image per action (KEY_IMAGE and the action's number) and the
	 * video of the whole check.
	 */
	static final String KEY_IMAGE = "image_";
	static final String KEY_VIDEO = "video";

	// The native method bodies are supplied at runtime through fixHelper.
	static {
		fixHelper.fixfunc(new int[]{13076, 13077, 13078, 13079, 13080, 13081, 13082, 13083, 13084, 13085, 13086, 13087,
				13088, 13089, 13090, 13091, 13092, 13093, 13094, 13095, 13096, 13097, 13098, 13099, 13100, 13101, 13102,
				13103, 13104, 13105, 13106, 13107, 13108, 13109, 13110, 13111, 13112});
		initStaticFields();
	}

	public LivingActivity() {
	}

	/**
	 * Leaves detector either set up with detectorListener attached, or null. startDetection,
	 * stopDetection and onDestroy check for null.
	 */
	private void initDetector() {
		detector = new Detector(this);
		// the liveness SDK works only under its licence: without one, the check ends here
		if (!detector.init(this, LivenessModelUtils.readModelBytes(this), "")) {
			detector.release();
			detector = null;
			// With finished set, startDetection, onResume and uploadResult return at once, and
			// back closes the screen.
			finished = true;
			showHint(getString(R.string.liveness_license_refused));
			showBottomDialog(new BottomListDialog(this, R.layout.unified_dialog_single_button)
					.setText(R.id.tv_hint, R.string.liveness_license_refused)
					.setText(R.id.tv_btn, R.string.text_sure)
					.setOnClick(R.id.tv_btn, FinishLivingAction.create(this))
					.setCancelable(false));
			return;
		}
		detector.setDetectionListener(detectorListener);
	}

	/**
	 * Called by the surface listener once the preview starts, and by the retry button.
	 */
	static void access$2600(LivingActivity activity) {
		activity.resetDetection();
	}

	private void startDetection() {
		// Nothing starts after the check has ended, during an upload, without a detector or
		// without an open camera; a later reset tries again.
		if (finished || uploading || detector == null || uploadHelper.getCamera() == null) {
			return;
		}
		detecting = true;
		timedOut = false;
		frameCount = 0;
		// Recording starts only when the recorder accepts the camera; otherwise the actions run
		// without a started recorder.
		if (cameraHelper.prepare(uploadHelper.getCamera())) {
			cameraHelper.start();
		}
		// Ticks once a second while detecting. takeWhile ends the stream at the first tick after
		// detecting turns false, and errors go to LogConsumer.
		subscribeAll(io.reactivex.Observable.interval(1, TimeUnit.SECONDS)
				.takeWhile(tick -> detecting)
				.subscribe(TimerConsumer.create(new TimerTask()), LogConsumer.getInstance()));
		// Starts at currentAction, which reset has put at 0.
		startAction((Detector.c_2) resultHelper.actions.get(currentAction));
	}

	private void stopDetection() {
		// Clearing detecting first also ends the per-second interval and makes onEvent skip a
		// second release.
		detecting = false;
		cameraHelper.stop();
		viewModel.stop();
		if (detector != null) {
			detector.reset();
		}
	}

	/**
	 * Opens the last front-facing camera found, or id 0 when there is none. A failed open only
	 * shows a hint; the camera stays null, and startDetection and the surface listener then do
	 * nothing.
	 */
	private void initCamera() {
		int front = 0;
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
			Camera.getCameraInfo(id, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
				front = id;
			}
		}
		if (uploadHelper.openCamera(this, front) == null) {
			showHint(getString(R.string.liveness_camera_failed));
		}
	}

	/**
	 * Everything from the previous attempt goes before the countdown. Without clearing fileMap and
	 * paramMap, old action images or an old video could be uploaded with the new ones.
	 * restartDetection then waits before startDetection.
	 */
	private void resetDetection() {
		stopDetection();
		((LivingDetectionListener) detectorListener).reset();
		resultHelper.reset();
		fileMap.clear();
		paramMap.clear();
		imageFile = null;
		restartDetection();
	}

	private void showUploadView() {
		mLLUpload.setVisibility(View.VISIBLE);
		mProgressBar.setProgress(0);
		mUploadHint.setText(R.string.liveness_uploading);
	}

	/**
	 * Also serves as the retry of the upload-failure dialog. The params are put again under the
	 * same keys, so a retry overwrites them rather than adding to them. The flags and frameCount
	 * go as text, for example true and 42.
	 */
	private void uploadResult() {
		if (finished) {
			return;
		}
		uploading = true;
		showUploadView();
		paramMap.put("actions", android.text.TextUtils.join(",", resultHelper.actions));
		paramMap.put("blink", String.valueOf(blinkDetected));
		paramMap.put("mouth", String.valueOf(mouthDetected));
		paramMap.put("frames", String.valueOf(frameCount));
		saveFileMap(fileMap, paramMap);
	}

	/**
	 * Serves timeouts and failures alike. With timedOut the dialog shows the timeout text;
	 * otherwise it shows whatever hint the listener has just put on screen, which is why the
	 * listener shows its hint before calling this.
	 */
	private void showTimeoutView() {
		stopDetection();
		BottomListDialog dialog = new BottomListDialog(this, R.layout.unified_dialog_two_button)
				.setText(R.id.tv_hint, timedOut ? getString(R.string.liveness_timeout) : mHintText.getText())
				.setText(R.id.tv_left_btn, R.string.liveness_exit)
				.setText(R.id.tv_right_btn, R.string.liveness_retry)
				.setOnClick(R.id.tv_left_btn, CameraStopCallback.create(this))
				.setOnClick(R.id.tv_right_btn, DetectionResetCallback.create(this))
				.setCancelable(false);
		// Shown from the handler queue; showBottomDialog drops it if the activity is destroyed by
		// then.
		handler.post(ActivityRunnable.create(this, dialog));
	}

	private void releaseCamera() {
		uploadHelper.stopPreview();
		uploadHelper.release();
	}

	static void initStaticFields() {
		actionCounts = new HashMap<>();
	}

	static int access$2700(LivingActivity activity, int currentAction) {
		activity.currentAction = currentAction;
		return currentAction;
	}

	static long access$2800(LivingActivity activity, long startTime) {
		activity.startTime = startTime;
		return startTime;
	}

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

	/**
	 * Success depends only on the reply's code, passed through StringUtil.isZeroString. The
	 * Boolean returned is the success flag that onUploadResult receives.
	 */
	Boolean checkResponse(BaseResponse response) throws Exception {
		return StringUtil.isZeroString(response.getCode());
	}

	static Boolean access$3100(LivingActivity activity, ResponseBean response) {
		try {
			return activity.checkResponse(response);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	/**
	 * The action time minus what has passed since startTime, shown in whole seconds rounded up.
	 * Start 1000 and end 3500 leave 7500 ms, shown as 8. An end before start counts as 0 passed
	 * and shows 10. With 12000 ms passed, left is -2000, (-2000+999)/1000 is -1, and Math.max
	 * shows 0.
	 */
	private void updateTimer(long startTime, long endTime) {
		// the clock of an action starts once its prompt has been given
		long left = ACTION_TIMEOUT - Math.max(0L, endTime - startTime);
		mTimeoutText.setText(getString(R.string.liveness_countdown, Math.max(0L, (left + 999) / 1000)));
	}

	private void startAction(Detector.c_2 type) {
		// With voice on, the prompt's length is added to both the clock and the detector's limit.
		// A 1500 ms prompt puts startTime 1.5 s ahead and passes 11500 ms to changeDetectionType,
		// so the full 10 s remain after the prompt and the label stays at 10 until the prompt
		// ends.
		long promptTime = voiceEnabled ? viewModel.getDuration(type) : 0;
		startTime = System.currentTimeMillis() + promptTime;
		detector.changeDetectionType(type, ACTION_TIMEOUT + promptTime);
		showActionHint(type);
	}

	private void showBottomDialog(BottomListDialog dialog) {
		// A dialog for a destroyed activity is skipped rather than shown.
		if (!isDestroyed()) {
			dialog.show();
		}
	}

	private void onEvent(AppEvent event) throws Exception {
		// a check cannot go on behind the user's back: leaving the app stops it
		if (event == AppEvent.BACKGROUND && detecting) {
			// onResume reopens the camera and, when the preview texture is still available,
			// restarts the check through the surface listener.
			stopDetection();
			releaseCamera();
		}
	}

	static void access$3200(LivingActivity activity, long startTime, long endTime) {
		activity.updateTimer(startTime, endTime);
	}

	static void access$3300(LivingActivity activity, Detector.c_2 type) {
		activity.showActionHint(type);
	}

	static void access$3400(LivingActivity activity, BottomListDialog dialog) {
		activity.showBottomDialog(dialog);
	}

	static void access$3500(LivingActivity activity, AppEvent event) {
		try {
			activity.onEvent(event);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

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

	private void onUploadResult(Boolean success) throws Exception {
		// Cleared first so that back and a new upload can act again.
		uploading = false;
		if (success) {
			onUploadFinished(null);
			return;
		}
		// On failure the progress panel is hidden and the user chooses: cancel closes without
		// RESULT_OK, and retry calls uploadResult again with the same files.
		mLLUpload.setVisibility(View.GONE);
		showBottomDialog(new BottomListDialog(this, R.layout.unified_dialog_two_button)
				.setText(R.id.tv_hint, R.string.liveness_upload_failed)
				.setText(R.id.tv_left_btn, R.string.text_cancel)
				.setText(R.id.tv_right_btn, R.string.liveness_retry)
				.setOnClick(R.id.tv_left_btn, UploadCancelCallback.create(this))
				.setOnClick(R.id.tv_right_btn, () -> access$6900(this))
				.setCancelable(false));
	}

	void showHint(String hint) {
		mHintText.setText(hint);
	}

	private void onCountdownFinished(Void ignored) {
		startDetection();
	}

	private void putImageFile(Map<String, File> files, String key) {
		// Does nothing while imageFile is null.
		if (imageFile != null) {
			files.put(key, imageFile);
		}
	}

	void setVoiceHint(boolean enabled) {
		// mVoiceHint's selected state mirrors voiceEnabled and is what ProgressConsumer flips.
		// Turning voice off also stops a prompt that is playing.
		voiceEnabled = enabled;
		mVoiceHint.setSelected(enabled);
		mVoiceHint.setText(enabled ? R.string.liveness_voice_on : R.string.liveness_voice_off);
		if (!enabled) {
			viewModel.stop();
		}
	}

	static boolean access$3900(LivingActivity activity, boolean detecting) {
		activity.detecting = detecting;
		return detecting;
	}

	static Detector access$4000(LivingActivity activity) {
		return activity.detector;
	}

	private void showActionHint(Detector.c_2 type) {
		int hint;
		// Values with no entry in the map, DONE included, read 0 and fall to the blink hint, as
		// BLINK does.
		switch (LivingActivitySwitchMaps.ACTION[type.ordinal()]) {
			case 1:
				hint = R.string.liveness_pos_pitch;
				break;
			case 2:
				hint = R.string.liveness_pos_yaw;
				break;
			case 3:
				hint = R.string.liveness_mouth;
				break;
			default:
				hint = R.string.liveness_blink;
				break;
		}
		mDetectionName.setText(hint);
		mHintText.setText("");
		// -1 when the value is not in the sequence, for example DONE, which makes playActionVoice
		// do nothing.
		actionIndex = resultHelper.actions.indexOf(type);
		playActionVoice();
	}

	static void access$4100(LivingActivity activity, Detector.c_2 type) {
		activity.startAction(type);
	}

	static void access$4200(LivingActivity activity, Void ignored) {
		activity.onCountdownFinished(ignored);
	}

	static void access$4300(Throwable e) {
		try {
			logError(e);
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

	private void onUploadFinished(Void ignored) {
		// The only place RESULT_OK is set. finished keeps a late back press or resume from
		// starting anything.
		finished = true;
		mLLUpload.setVisibility(View.GONE);
		setResult(RESULT_OK);
		finish();
	}

	static boolean access$4400(LivingActivity activity, boolean timedOut) {
		activity.timedOut = timedOut;
		return timedOut;
	}

	static int access$4500(LivingActivity activity) {
		// Post-increment: returns the count before this frame and raises the field by one.
		return activity.frameCount++;
	}

	private static void logError(Throwable e) throws Exception {
		LogFacade.error(e, "");
	}

	static boolean access$4600(LivingActivity activity, boolean blinkDetected) {
		activity.blinkDetected = blinkDetected;
		return blinkDetected;
	}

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

	static int access$5300(LivingActivity activity) {
		// Returns the index before raising it; the listener adds 1 to get the new one.
		return activity.currentAction++;
	}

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

	private void restartDetection() {
		// Shows the prepare hint. After COUNTDOWN_SECONDS the timer's value, observed on the main
		// thread, goes to TimeoutConsumer and from there to startDetection.
		mHintText.setText(R.string.liveness_prepare);
		subscribeAll(io.reactivex.Observable.timer(COUNTDOWN_SECONDS, TimeUnit.SECONDS)
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(TimeoutConsumer.create(this), LogConsumer.getInstance()));
	}

	static void access$6800(LivingActivity activity) {
		activity.showTimeoutView();
	}

	void cancelUpload() {
		// Ends without RESULT_OK; finished stops onResume and back from starting anything.
		uploading = false;
		finished = true;
		finish();
	}

	static void access$6900(LivingActivity activity) {
		activity.uploadResult();
	}

	private void playActionVoice() {
		// Plays only when voice is on and the action is in the sequence.
		if (voiceEnabled && actionIndex >= 0) {
			viewModel.play(resultHelper.actions.get(actionIndex));
		}
	}

	static void access$7000(LivingActivity activity) {
		activity.showUploadView();
	}

	private void showExitDialog() {
		// Detection is stopped while the dialog is open. The cancel button and dismissing the
		// dialog share one action; exit uses another.
		stopDetection();
		showBottomDialog(new BottomListDialog(this, R.layout.unified_dialog_two_button)
				.setText(R.id.tv_hint, R.string.liveness_exit_hint)
				.setText(R.id.tv_left_btn, R.string.text_cancel)
				.setText(R.id.tv_right_btn, R.string.liveness_exit)
				.setOnClick(R.id.tv_left_btn, StartLivingAction.create(this))
				.setOnClick(R.id.tv_right_btn, StopLivingAction.create(this))
				.setOnCancel(StartLivingAction.create(this)));
	}

	static void access$7100(LivingActivity activity) {
		activity.startDetection();
	}

	@Override
	protected void onUploadProgress(long bytesWritten, long totalBytes, boolean done) {
		// Percent of bytesWritten out of totalBytes, 100 once done, and 0 when the total is 0 so
		// nothing is divided by zero. For example, 3 of 4 gives 75, and 1 of 3 gives 33 by integer
		// division.
		mProgressBar.setProgress(done ? 100 : totalBytes > 0 ? (int) (bytesWritten * 100 / totalBytes) : 0);
	}

	@Override
	protected void onStatusChanged(int status) {
		switch (status) {
			case STEP_FAILED:
				access$3600(this, false);
				break;
			case STATUS_UPLOADED:
				// done is passed, so the bar reads 100 whatever the counts are.
				onUploadProgress(fileMap.size(), fileMap.size(), true);
				mUploadHint.setText(R.string.liveness_verifying);
				break;
			case STATUS_CHECKED:
				// the check is on the server: it is recorded as the user's identity check
				AppLogRequest request = new AppLogRequest();
				request.setUin(UserProfile.getInstance().getUin());
				request.setEvents(Collections.singletonList(new AppLogRequest.AppLogEvent()
						.withType("liveness")
						.withDesc(paramMap.get(AbstractLivingActivity.KEY_RESULT))
						.withTs(String.valueOf(System.currentTimeMillis()))));
				// The reply is mapped through checkResponse. A false reply and an error both end
				// in onUploadResult(false) and its retry dialog; a true reply ends in
				// onUploadFinished.
				subscribeAll(UserIdentityApi.submitIdentityInfo(request)
						.b(StateMapFunction.create(this))
						.a(success -> access$3600(this, (Boolean) success), error -> {
							logError((Throwable) error);
							onUploadResult(false);
						}));
				break;
			default:
				// Any other status is passed as the amount written out of fileMap.size(): with 5
				// files, status 2 shows 40.
				onUploadProgress(status, fileMap.size(), false);
				break;
		}
	}

	@Override
	protected void initView() {
		// The three listeners hold this activity, and the surface listener is attached now, so its
		// callbacks can run from here on.
		previewCallback = new LivingPreviewCallback(this);
		detectorListener = new LivingDetectionListener(this);
		surfaceListener = new LivingSurfaceListener(this);
		mCameraPreview.setSurfaceTextureListener(surfaceListener);
		mLLUpload.setVisibility(View.GONE);
		mProgressBar.setMax(100);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_living;
	}

	@Override
	protected void initData() {
		handler = new Handler();
		fileMap = new HashMap<>();
		paramMap = new HashMap<>();
		viewModel = new VoicePrompter(this);
		cameraHelper = new VideoRecorder();
		resultHelper = new LivenessActionSequence();
		uploadHelper = new CameraCapture();
		actionConfig = new com.megvii.livenessdetection.c_2();
		// Voice starts off unless the intent carries the voice extra, as createIntent sets it.
		setVoiceHint(getIntent().getBooleanExtra("voice", false));
		initDetector();
	}

	@Override
	protected void initListener() {
		// The close icon acts exactly like the back key.
		RxView.clicks(mIvClose).subscribe(LivingActivityStartCallback.create(this));
		RxView.clicks(mVoiceHint).subscribe(ProgressConsumer.create(this));
		// App events reach onEvent through FrameConsumer, and errors go to DefaultConsumer.
		subscribeAll(EventBus.getInstance().toObservable(AppEvent.class)
				.a(FrameConsumer.create(this), DefaultConsumer.getInstance()));
	}

	@Override
	public void onBackPressed() {
		// After the end, back works normally. During an upload it is ignored. Otherwise it pauses
		// the check behind the exit dialog.
		if (finished) {
			super.onBackPressed();
		} else if (!uploading) {
			showExitDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		// Queued posts such as dialogs, timer labels and hints are dropped first, so none runs
		// against a destroyed screen; then everything the activity opened is released.
		handler.removeCallbacksAndMessages(null);
		stopDetection();
		releaseCamera();
		viewModel.release();
		if (detector != null) {
			detector.release();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// After the end or during an upload, the camera is not reopened.
		if (finished || uploading) {
			return;
		}
		initCamera();
		// A texture that already exists may not trigger onSurfaceTextureAvailable again, so the
		// listener is called here to start the preview and a new check.
		if (mCameraPreview.isAvailable()) {
			surfaceListener.onSurfaceTextureAvailable(mCameraPreview.getSurfaceTexture(), mCameraPreview.getWidth(),
					mCameraPreview.getHeight());
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// During an upload, the camera and detection state are left as they are.
		if (!uploading) {
			stopDetection();
			releaseCamera();
		}
	}

	/**
	 * Throws its argument unchanged, checked or not, through an unchecked cast to T. It never
	 * returns, and callers write throw before it only to end the method.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * 检测计时：TimerConsumer 每次计时到点调用 tick，ElapsedTimeRunnable 在界面线程上显示已用时间。
	 */
	class TimerTask {
		/**
		 * Runs once per interval tick; the time is taken here, before the post.
		 */
		void tick() {
			handler.post(ElapsedTimeRunnable.create(this, System.currentTimeMillis()));
		}

		void show(long time) {
			elapsedTime = time - startTime;
			updateTimer(startTime, time);
		}
	}
}
