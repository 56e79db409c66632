package com.zenbedex.wm.controller.openaccount.liveness2;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;

import com.ali.fixHelper;

/**
 * open camera
 * 
 */
public class CameraCapture 
{
    /**
     * Static, so one profile is shared by every instance; it stays null until setProfile is
     * called.
     */
    private static CamcorderProfile profile = null;

    private Camera camera = null;

    private int cameraId = 0;

    /**
     * width of preview frame
     */
    private int previewWidth = 0;

    /**
     * height of preview frame
     */
    private int previewHeight = 0;

    /**
     * the rotation of display
     */
    private int rotation = 0;

    /**
     * whether preview has been started or not
     */
    private boolean previewStarted = false;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3791, 3792, 3793, 3794, 3795, 3796, 3797, 3798, 3799, 3800, 3801, 3802, 3803});
    }

    public CameraCapture() 
    {
    }

    public static CamcorderProfile getProfile() 
    {
        return CameraCapture.profile;
    }

    /**
     * Builds on the 480p profile, switches the container to MPEG-4, sizes frames to the preview
     * and quarters the bit rate.
     */
    private static CamcorderProfile buildProfile(Camera.Size previewSize) 
    {
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        profile.fileFormat = android.media.MediaRecorder.OutputFormat.MPEG_4;
        profile.videoFrameWidth = previewSize.width;
        profile.videoFrameHeight = previewSize.height;
        // Integer division truncates, e.g. 1,000,003 bps becomes 250,000 bps.
        profile.videoBitRate = profile.videoBitRate / 4;
        return profile;
    }

    public static void setProfile(CamcorderProfile profile) 
    {
        CameraCapture.profile = profile;
    }

    /**
     * rotation of Display
     */
    public native int getDisplayRotation(Activity activity);

    /**
     * open camera
     */
    public native Camera openCamera(Activity activity, int cameraId);

    /**
     * set preview texture used
     */
    public native void setPreviewTexture(SurfaceTexture surface);

    public native void setPreviewCallback(Camera.PreviewCallback callBack);

    public native Camera getCamera();

    public native int getCameraId();

    public native int getPreviewWidth();

    public native int getPreviewHeight();

    public native void startPreview();

    public native void stopPreview();

    public native void release();

    public native void switchCamera();    
}
