package com.zenbedex.wm.controller.openaccount.liveness2;

import android.media.MediaPlayer;

import com.ali.fixHelper;

/**

 * audio prompt preparation completion listener
 * used to aysnchronously buffer audio prompt
 * 
 * 
 */
final class PromptPreparedListener implements MediaPlayer.OnPreparedListener
{    
    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3992, 3993});
    }

    /**
     * Private so instances come only from create, each tied to one prompter.
     */
    private PromptPreparedListener(VoicePrompter voicePrompter) 
    {
        this.voicePrompter = voicePrompter;
    }

    private VoicePrompter voicePrompter;

    /**
     * Returns the interface type, so callers see only MediaPlayer.OnPreparedListener.
     */
    public static MediaPlayer.OnPreparedListener create(VoicePrompter voicePrompter) 
    {
        return new PromptPreparedListener(voicePrompter);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer)
    {
        voicePrompter.startPlayback(mediaPlayer);
    }
}
