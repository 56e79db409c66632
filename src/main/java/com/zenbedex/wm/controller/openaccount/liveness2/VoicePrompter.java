package com.zenbedex.wm.controller.openaccount.liveness2;

import android.content.Context;
import android.media.MediaPlayer;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;

/**
 * used to play audio prompts
 * 
 */
public class VoicePrompter 
{
    /**
     * Held as given, so an Activity passed in stays reachable for as long as this prompter is.
     */
    private Context context;

    /**
     * Public and null until assigned, so other classes may read or replace it directly.
     */
    public MediaPlayer player = null;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3890, 3891, 3892, 3893, 3894, 3895, 3896, 3897});
    }

    /**
     * constructor method
     * 
     * @param context
     */
    public VoicePrompter(Context context)
    {
        this.context = context;
    }

    /**
     * once preparation of the audio player has been completed, start playback.
     */
    private native void startPlayback(MediaPlayer player);

    /**
     * play the audio prompt of the given action
     */
    private native void playPrompt(Detector.DetectionType action, MediaPlayer nextPlayer);

    /**
     * stop play audio prompt
     */
    public native void stop();

    /**
     * play audio prompt with the given resource id
     */
    public native void playResource(int resId);

    /**
     * play audio prompt with the given action(liveness item)
     */
    public native void play(Detector.DetectionType action);  

    public native int getDuration(Detector.DetectionType action);

    /**
     * release audio source
     */
    public native void release();
}
