/*
 * Receives the detector's callbacks during a check and turns them into changes to LivingActivity's
 * state and screen. A passed action saves its frame, advances currentAction, and either posts the
 * next action's hint or, after the last action, finishes the video and starts the upload. A
 * failure or timeout posts a hint and the retry-or-exit dialog, and each tick redraws the
 * countdown and counts repeated face-quality problems. Screen changes go through the activity's
 * handler, and state goes through its static access methods.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;
import com.zenbedex.wm.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

class LivingDetectionListener implements Detector.b_2 {
    LivingActivity activity;

    LivingDetectionListener(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public Detector.c_2 a(com.megvii.livenessdetection.b_2 frame) {
        // the current action is done: its frame is kept, and the next action follows
        onFrame(frame);
        // access$5300 returns currentAction before raising it, so step is the new index. With
        // actions [BLINK, MOUTH] and currentAction 0, the frame is saved as image_0, currentAction
        // becomes 1, step is 1, and MOUTH is returned.
        int step = LivingActivity.access$5300(activity) + 1;
        handleStep(step);
        List actions = LivingActivity.access$4900(activity).actions;
        return step < actions.size() ? (Detector.c_2) actions.get(step) : Detector.c_2.DONE;
    }

    @Override
    public void a(Detector.a_2 failedType) {
        // detecting goes false at once, so the per-second interval stops at its next tick.
        LivingActivity.access$3900(activity, false);
        int hint;
        // ACTIONBLEND and any unmapped value take the default hint. TIMEOUT goes to onTimeout,
        // whose dialog text comes from timedOut rather than from a hint.
        switch (LivingActivitySwitchMaps.FAILURE[failedType.ordinal()]) {
            case 2:
                hint = R.string.liveness_failed_video;
                break;
            case 3:
                onTimeout(System.currentTimeMillis() - LivingActivity.access$6400(activity));
                return;
            default:
                hint = R.string.liveness_failed_action;
                break;
        }
        LivingActivity.access$6100(activity).post(() -> {
            activity.showHint(activity.getString(hint));
            LivingActivity.access$6800(activity);
        });
    }

    /**
     * A quality problem seen in this many frames running is shown to the user.
     */
    static final int QUALITY_FRAMES = 10;

    void onActionCounts(List<com.megvii.livenessdetection.c_2.a_2> errorTypes) {
        Map counts = LivingActivity.access$5400();
        // A frame with no problems ends every run at once.
        if (errorTypes.isEmpty()) {
            counts.clear();
            return;
        }
        // retainAll drops problems missing from this frame, so each count is a run of consecutive
        // frames, not a total.
        counts.keySet().retainAll(errorTypes);
        for (com.megvii.livenessdetection.c_2.a_2 type : errorTypes) {
            Integer count = (Integer) counts.get(type);
            int frames = count == null ? 1 : count + 1;
            counts.put(type, frames);
            // Testing for equality shows the hint once per run. A dark face in 25 frames in a row
            // gives one hint, at the tenth; only after a frame without it can a new run reach ten
            // again.
            if (frames == QUALITY_FRAMES) {
                int hint = type == com.megvii.livenessdetection.c_2.a_2.FACE_TOO_DARK ? R.string.liveness_quality_dark
                        : type == com.megvii.livenessdetection.c_2.a_2.FACE_TOO_BRIGHT ? R.string.liveness_quality_bright
                        : R.string.liveness_quality_face;
                LivingActivity.access$6100(activity).post(() -> activity.showHint(activity.getString(hint)));
            }
        }
    }

    @Override
    public void a(long timeout, com.megvii.livenessdetection.b_2 frame) {
        onTimeTick(timeout);
        onActionCounts(LivingActivity.access$5200(activity).a(frame));
    }

    /**
     * Keeps the frame that did the current action as its image, one file per action.
     */
    private void onFrame(com.megvii.livenessdetection.b_2 frame) {
        int action = LivingActivity.access$5100(activity);
        // Files are named by action index in the cache directory, so a new attempt overwrites the
        // previous attempt's files.
        File file = new File(activity.getCacheDir(), "liveness_" + action + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(frame.a());
        } catch (IOException e) {
            // A failed write is logged and leaves this action with no image entry, but the check
            // goes on.
            LivingActivity.access$4300(e);
            return;
        }
        // imageFile must be set before putImageFile reads it. The key is image_ plus the action
        // index, for example image_1.
        LivingActivity.access$3000(activity, file);
        LivingActivity.access$3800(activity, LivingActivity.access$6300(activity), LivingActivity.KEY_IMAGE + action);
    }

    /**
     * The action was not done in time (time: how long it was waited for).
     */
    void onTimeout(long time) {
        LivingActivity.access$4400(activity, true);
        LivingActivity.access$6100(activity).post(() -> {
            activity.showHint(activity.getString(R.string.liveness_timeout));
            LivingActivity.access$6800(activity);
        });
    }

    /**
     * time: what is left of the current action's time, in milliseconds.
     */
    private void onTimeTick(long time) {
        long now = System.currentTimeMillis();
        // Start is back-dated so that updateTimer's remaining time equals time. With time 4200,
        // start is now minus 5800, 10000 minus 5800 leaves 4200, and the label shows 5. A time
        // above ACTION_TIMEOUT puts start in the future, and the label holds at 10.
        LivingActivity.access$6100(activity).post(TimeRangeRunnable.create(activity, now + time - LivingActivity.ACTION_TIMEOUT, now));
    }

    /**
     * result: the files of a passed check; they go up with the upload chain.
     */
    private void handleResult(Object result) throws Exception {
        LivingActivity.access$6900(activity);
    }

    /**
     * step actions are done: the next one is shown, or after the last the check ends and its
     * video is closed off the main thread.
     */
    private void handleStep(int step) {
        List actions = LivingActivity.access$4900(activity).actions;
        Detector.c_2 done = (Detector.c_2) actions.get(step - 1);
        // Only BLINK and MOUTH set the flags that uploadResult sends as blink and mouth.
        if (done == Detector.c_2.BLINK) {
            LivingActivity.access$4600(activity, true);
        } else if (done == Detector.c_2.MOUTH) {
            LivingActivity.access$4800(activity, true);
        }
        if (step < actions.size()) {
            Detector.c_2 next = (Detector.c_2) actions.get(step);
            LivingActivity.access$2800(activity, System.currentTimeMillis());
            LivingActivity.access$6100(activity).post(() -> LivingActivity.access$3300(activity, next));
            return;
        }
        LivingActivity.access$3900(activity, false);
        // After the last action, detecting is cleared and the recorded-files source is run. Its
        // emitted value goes to handleResult, which starts the upload, and an error is logged
        // through access$4300.
        activity.subscribeAll(b.a.s.a(new RecordedFilesOnSubscribe(this))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a())
                .a(result -> access$2700(this, result), LivingActivity::access$4300));
    }

    /**
     * A new check: no action done, nothing seen yet.
     */
    void reset() {
        // currentAction goes back to 0, all three flags are cleared and the shared quality counts
        // are emptied; frameCount is zeroed separately in startDetection.
        LivingActivity.access$2700(activity, 0);
        LivingActivity.access$4400(activity, false);
        LivingActivity.access$4600(activity, false);
        LivingActivity.access$4800(activity, false);
        LivingActivity.access$5400().clear();
    }

    static void access$2600(LivingDetectionListener listener, long time) {
        listener.onTimeTick(time);
    }

    static void access$2700(LivingDetectionListener listener, Object result) {
        try {
            listener.handleResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument unchanged, checked ones included, through an unchecked cast to T; it
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        fixHelper.fixfunc(new int[]{14641, 14642, 14643, 14644, 14645, 14646, 14647, 14648, 14649, 14650, 14651});
    }
}
