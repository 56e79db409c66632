/*
 * Chains audio prompts. Set as a player's completion listener, it hands the finished player and
 * the queued action to VoicePrompter.playPrompt. playPrompt releases that player and starts the
 * action's prompt. The prompter and action are fixed when create builds the listener.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import android.media.MediaPlayer;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;

/**

 * audio prompt completion listener
 * 
 */
final class PromptCompletionListener implements MediaPlayer.OnCompletionListener 
{
    private VoicePrompter voicePrompter;
    private Detector.DetectionType action;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3847, 3848});
    }

    private PromptCompletionListener(VoicePrompter voicePrompter, Detector.DetectionType action) 
    {
        this.voicePrompter = voicePrompter;
        this.action = action;
    }

    public static MediaPlayer.OnCompletionListener create(VoicePrompter voicePrompter, Detector.DetectionType action) 
    {
        return new PromptCompletionListener(voicePrompter, action);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer)
    {
        // Passing the finished player lets playPrompt release it, and clear VoicePrompter.player
        // if it is still the current one.
        voicePrompter.playPrompt(action, mediaPlayer);
    }
}
