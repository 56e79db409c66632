package com.zenbedex.wm.controller.openaccount.liveness2;

import android.hardware.Camera;
import android.media.MediaRecorder;

import com.ali.fixHelper;

import java.io.File;

/**
 * The private fields are reached only through the native methods, since no Java code here reads or
 * writes them.
 */
public class VideoRecorder 
{
    private MediaRecorder recorder;

    private File outputFile;

    //is it recording or not
    private boolean recording = false;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3456, 3457, 3458, 3459, 3460});
    }

    public native void start();

    /**
     * prepare recording with the given camera
     */
    public native boolean prepare(Camera mCamera);

    public native void stop();

    /**
     * the recorded video file
     */
    public native File getOutputFile();
}
