/*
 * Records video from an open camera to a temporary MP4 file, in the static profile built by
 * CameraCapture. Calls go prepare, then start, then stop. prepare returns false without touching
 * the camera when there is no camera or no profile. After stop, getOutputFile gives the file, or
 * null when stopping failed.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.ali.fixHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.io.IOException;

/**
 * Records the check on video from the camera the preview runs on, in CameraCapture's profile.
 */
public class VideoRecorder 
{
    /**
     * Null until prepare succeeds, and null again after releaseRecorder.
     */
    private MediaRecorder recorder;

    private File outputFile;

    //is it recording or not
    private boolean recording = false;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3456, 3457, 3458, 3459, 3460});
    }

    public void start()
    {
        // Does nothing before a successful prepare, and does nothing on a repeated call.
        if (recorder != null && !recording)
        {
            recorder.start();
            recording = true;
        }
    }

    /**
     * prepare recording with the given camera
     */
    public boolean prepare(Camera mCamera)
    {
        CamcorderProfile profile = CameraCapture.getProfile();
        if (mCamera == null || profile == null)
        {
            return false;
        }
        try
        {
            // Each prepare makes a new temporary file and replaces outputFile with it.
            outputFile = File.createTempFile("liveness", ".mp4");
            recorder = new MediaRecorder();
            // The camera must be unlocked before setCamera so MediaRecorder can drive it. On
            // failure the catch locks it again.
            mCamera.unlock();
            recorder.setCamera(mCamera);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // MediaRecorder needs this order: source, then output format, then encoder settings
            // and output file, then prepare. Moving a call out of order throws
            // IllegalStateException.
            recorder.setOutputFormat(profile.fileFormat);
            recorder.setVideoFrameRate(profile.videoFrameRate);
            recorder.setVideoSize(profile.videoFrameWidth, profile.videoFrameHeight);
            recorder.setVideoEncodingBitRate(profile.videoBitRate);
            recorder.setVideoEncoder(profile.videoCodec);
            recorder.setOutputFile(outputFile.getAbsolutePath());
            recorder.prepare();
            return true;
        }
        catch (IOException | RuntimeException e)
        {
            LogFacade.logError(e, "prepare recorder");
            releaseRecorder();
            mCamera.lock();
            return false;
        }
    }

    private void releaseRecorder()
    {
        if (recorder != null)
        {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    public void stop()
    {
        if (recording)
        {
            recording = false;
            try
            {
                recorder.stop();
            }
            catch (RuntimeException e)
            {
                // stopped too soon after start: no valid video was written
                LogFacade.logError(e, "stop recorder");
                // stop throws when no valid data was written. outputFile is nulled so
                // getOutputFile reports no video.
                outputFile = null;
            }
        }
        // Runs whether or not recording started, so stop also frees a recorder that was prepared
        // but never started.
        releaseRecorder();
    }

    /**
     * the recorded video file
     */
    public File getOutputFile()
    {
        return outputFile;
    }
}
