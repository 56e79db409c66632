/*
 * Opens an Android camera, turns its preview to match the display, picks a preview size near
 * 640x480 and builds a shared recording profile from it. openCamera records the display rotation,
 * then open does the setup. setPreviewTexture, setPreviewCallback and startPreview act only while
 * a camera is held, and release or switchCamera drop it. The static profile is set from open and
 * read through getProfile, so it outlives any one instance. previewStarted stops startPreview and
 * stopPreview from repeating a call on the camera.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.Surface;

import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.IOException;

import com.ali.fixHelper;

/**
 * open camera
 * 
 */
public class CameraCapture 
{
    /**
     * Shared by all instances. It stays null until an open finds a 480p camcorder profile for its
     * camera, and it keeps the last value set even after the camera is released.
     */
    private static CamcorderProfile profile = null;

    /**
     * Null whenever no camera is held; every method that touches the camera checks this first.
     */
    private Camera camera = null;

    /**
     * Set only after Camera.open succeeds and kept after release, so switchCamera steps on from
     * the last camera opened.
     */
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

    private static CamcorderProfile buildProfile(Camera.Size previewSize) 
    {
        // The device's stock 480p profile is taken, then forced to MP4, to the actual preview size
        // and to a quarter of the stock bit rate by integer division: a stock 2,000,000 bps
        // becomes 500,000 bps.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        profile.fileFormat = android.media.MediaRecorder.OutputFormat.MPEG_4;
        profile.videoFrameWidth = previewSize.width;
        profile.videoFrameHeight = previewSize.height;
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
    public int getDisplayRotation(Activity activity)
    {
        // ROTATION_0 and any value not listed give 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation())
        {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /**
     * The turn (degrees clockwise) that brings back camera cameraId's picture upright on the
     * activity's display, as open() turns its preview.
     */
    public static int getPictureRotation(Activity activity, int cameraId)
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Adding 360 before the modulo keeps the result in 0..359. A sensor at 90 on a display
        // turned 270 gives (90-270+360)%360 = 180. A throwaway instance is made only to reach the
        // instance method.
        return (info.orientation - new CameraCapture().getDisplayRotation(activity) + 360) % 360;
    }

    /**
     * The largest of sizes whose shape, turned by rotation degrees, comes nearest to view's: a
     * preview of it fills the view unstretched.
     */
    public static Camera.Size getSizeOfShape(java.util.List<Camera.Size> sizes, android.view.View view, int rotation)
    {
        // This is the target width-to-height ratio. At 90 or 270 degrees the view's sides are
        // swapped, so a 1080x1920 view at rotation 90 targets 1920/1080, about 1.78.
        float shape = rotation % 180 == 0 ? view.getWidth() / (float) view.getHeight() : view.getHeight() / (float) view.getWidth();
        // Stays null, and is returned as null, when sizes is empty.
        Camera.Size best = null;
        for (Camera.Size size : sizes)
        {
            float gap = Math.abs(size.width / (float) size.height - shape), bestGap = best == null ? Float.MAX_VALUE : Math.abs(best.width / (float) best.height - shape);
            // A tie in ratio goes to the larger area, so for a 16:9 target 1280x720 replaces
            // 640x360.
            if (gap < bestGap || gap == bestGap && size.width * size.height > best.width * best.height)
            {
                best = size;
            }
        }
        return best;
    }

    /**
     * open camera
     */
    public Camera openCamera(Activity activity, int cameraId)
    {
        // Any camera already held is dropped before the rotation is read, so the new camera is set
        // up against the current display.
        release();
        rotation = getDisplayRotation(activity);
        return open(cameraId);
    }

    /**
     * Opens the camera with the given id, turns its picture to the display and picks the preview
     * size nearest to 640x480; null when it cannot be opened.
     */
    private Camera open(int id)
    {
        try
        {
            camera = Camera.open(id);
            cameraId = id;
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            // Front cameras are mirrored, so their turn is counted the other way. A front sensor
            // at 270 on display 90 gives (360-(270+90)%360)%360 = 0, and a back sensor at 90 on
            // display 0 gives 90.
            int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                    ? (360 - (info.orientation + rotation) % 360) % 360
                    : (info.orientation - rotation + 360) % 360;
            camera.setDisplayOrientation(orientation);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            for (Camera.Size size : parameters.getSupportedPreviewSizes())
            {
                // The choice goes by how far the area is from 640x480 = 307200 pixels, ignoring
                // shape. 720x480 (gap 38400) beats 800x600 (gap 172800). On equal gaps the earlier
                // size stays.
                if (best == null || Math.abs(size.width * size.height - 640 * 480) < Math.abs(best.width * best.height - 640 * 480))
                {
                    best = size;
                }
            }
            if (best != null)
            {
                parameters.setPreviewSize(best.width, best.height);
                camera.setParameters(parameters);
            }
            // The size is read back from the camera rather than taken from best, so the fields
            // hold what the camera actually uses, even when no sizes were listed.
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            // Without a 480p profile for this camera, the static profile keeps whatever an earlier
            // open set, or stays null.
            if (CamcorderProfile.hasProfile(id, CamcorderProfile.QUALITY_480P))
            {
                setProfile(buildProfile(previewSize));
            }
            return camera;
        }
        catch (RuntimeException e)
        {
            // Camera.open and the parameter calls throw RuntimeException when the camera is
            // unavailable or rejects a setting. release then frees a camera that was opened before
            // the failure.
            LogFacade.logError(e, "open camera %d", id);
            release();
            return null;
        }
    }

    /**
     * set preview texture used
     */
    public void setPreviewTexture(SurfaceTexture surface)
    {
        if (camera == null)
        {
            return;
        }
        try
        {
            camera.setPreviewTexture(surface);
        }
        catch (IOException e)
        {
            // On failure the preview simply has no texture. The caller is not told.
            LogFacade.logError(e, "");
        }
    }

    public void setPreviewCallback(Camera.PreviewCallback callBack)
    {
        if (camera != null)
        {
            camera.setPreviewCallback(callBack);
        }
    }

    public Camera getCamera()
    {
        return camera;
    }

    public int getCameraId()
    {
        return cameraId;
    }

    public int getPreviewWidth()
    {
        return previewWidth;
    }

    public int getPreviewHeight()
    {
        return previewHeight;
    }

    public void startPreview()
    {
        // Calls without a camera, or repeated calls, do nothing.
        if (camera != null && !previewStarted)
        {
            camera.startPreview();
            previewStarted = true;
        }
    }

    public void stopPreview()
    {
        if (camera != null && previewStarted)
        {
            camera.stopPreview();
            previewStarted = false;
        }
    }

    public void release()
    {
        if (camera != null)
        {
            // The callback is cleared and the preview stopped before release. The field is then
            // nulled so later calls on this instance become no-ops until the next open.
            camera.setPreviewCallback(null);
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Opens the next camera (front after back); the caller sets the texture and starts the preview
     * again.
     */
    public void switchCamera()
    {
        int count = Camera.getNumberOfCameras();
        if (count > 1)
        {
            release();
            // (cameraId + 1) % count cycles through the ids: with two cameras, id 1 goes to 0. It
            // reuses the rotation stored by the last openCamera. The preview is left stopped, and
            // the camera is null if the open fails.
            open((cameraId + 1) % count);
        }
    }
}
