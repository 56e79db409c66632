package com.zenbedex.wm.controller.openaccount.liveness2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.IOException;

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
    void startPlayback(MediaPlayer player)
    {
        if (player == this.player)
        {
            player.start();
        }
    }

    /**
     * play the audio prompt of the given action
     */
    void playPrompt(Detector.DetectionType action, MediaPlayer nextPlayer)
    {
        // nextPlayer: the prompt that has just finished, if any; it is done with
        if (nextPlayer != null)
        {
            nextPlayer.release();
            if (nextPlayer == player)
            {
                player = null;
            }
        }
        Integer resId = new LivenessActionSequence().getPromptResource(action);
        if (resId != null)
        {
            playResource(resId);
        }
    }

    /**
     * stop play audio prompt
     */
    public void stop()
    {
        if (player != null)
        {
            player.setOnCompletionListener(null);
            if (player.isPlaying())
            {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    /**
     * play audio prompt with the given resource id
     */
    public void playResource(int resId)
    {
        stop();
        player = new MediaPlayer();
        try (AssetFileDescriptor fd = context.getResources().openRawResourceFd(resId))
        {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnPreparedListener(PromptPreparedListener.create(this));
            player.prepareAsync();
        }
        catch (IOException | RuntimeException e)
        {
            LogFacade.logError(e, "play prompt");
            stop();
        }
    }

    /**
     * play audio prompt with the given action(liveness item)
     */
    public void play(Detector.DetectionType action)
    {
        // a prompt still playing is heard to its end; this one follows it
        if (player != null && player.isPlaying())
        {
            player.setOnCompletionListener(PromptCompletionListener.create(this, action));
        }
        else
        {
            playPrompt(action, null);
        }
    }

    /**
     * Length of the action's prompt in milliseconds; 0 for an action without one.
     */
    public int getDuration(Detector.DetectionType action)
    {
        Integer resId = new LivenessActionSequence().getPromptResource(action);
        MediaPlayer prompt = resId == null ? null : MediaPlayer.create(context, resId);
        if (prompt == null)
        {
            return 0;
        }
        int duration = prompt.getDuration();
        prompt.release();
        return duration;
    }

    /**
     * release audio source
     */
    public void release()
    {
        stop();
    }
}
