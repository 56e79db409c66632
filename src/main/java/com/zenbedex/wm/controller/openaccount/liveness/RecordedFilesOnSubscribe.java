/*
 * Source that runs once the last action has passed. It stops the video recorder, adds the
 * recording to the activity's fileMap under KEY_VIDEO when there is one, logs the frame count, and
 * then emits the whole fileMap. LivingDetectionListener subscribes to it and sends the emitted
 * value on to handleResult.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.zenbedex.wm.controller.openaccount.liveness2.VideoRecorder;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;

class RecordedFilesOnSubscribe implements b.a.v<Object> {
    LivingDetectionListener activityDetectionListener;

    RecordedFilesOnSubscribe(LivingDetectionListener listener) {
        this.activityDetectionListener = listener;
    }

    /**
     * The check has passed after the given number of frames: its video joins the files to upload.
     */
    private void handleStep(int step) {
        LivingActivity activity = activityDetectionListener.activity;
        VideoRecorder recorder = LivingActivity.access$2900(activity);
        recorder.stop();
        File video = recorder.getOutputFile();
        if (video != null) {
            // imageFile is the one-file slot that putImageFile reads, so it must hold the video
            // before the put; a null output file adds no video entry.
            LivingActivity.access$3000(activity, video);
            LivingActivity.access$3800(activity, LivingActivity.access$6300(activity), LivingActivity.KEY_VIDEO);
        }
        LogFacade.getLogger(0).verbose("liveness passed after %d frames", step);
    }

    @Override
    public void a(b.a.t<Object> emitter) throws Exception {
        handleStep(LivingActivity.access$4700(activityDetectionListener.activity));
        emitter.a(LivingActivity.access$6300(activityDetectionListener.activity));
    }

    static {
        fixHelper.fixfunc(new int[]{6009, 6010, 6011});
    }
}
