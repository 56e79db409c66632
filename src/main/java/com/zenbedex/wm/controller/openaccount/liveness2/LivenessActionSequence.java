/*
 * Picks a random set of liveness actions for one check and maps each action to its audio prompt
 * resource. reset must run before actions is read, since actions is null until then.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;
import com.zenbedex.wm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class LivenessActionSequence 
{    
    public ArrayList<Detector.DetectionType> actions = null;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3732, 3733, 3734});
    }

    /**
     * reset action sequence
     */
    public void reset()
    {
        // The four candidates are shuffled and the list is cut to its first ACTION_COUNT, giving
        // three distinct actions in random order. ACTION_COUNT above four would make subList
        // throw.
        actions = new ArrayList<>(Arrays.asList(Detector.c_2.BLINK, Detector.c_2.MOUTH, Detector.c_2.POS_PITCH,
                Detector.c_2.POS_YAW));
        Collections.shuffle(actions);
        actions.subList(ACTION_COUNT, actions.size()).clear();
    }

    /**
     * How many different actions, in random order, one check asks for.
     */
    public static final int ACTION_COUNT = 3;
    
    public Integer getPromptResource(Detector.DetectionType action)
    {
        // Matches on the constant's name. Any other action gives null, which VoicePrompter treats
        // as having no prompt.
        switch (action.name())
        {
            case "BLINK":
                return R.raw.liveness_blink;
            case "MOUTH":
                return R.raw.liveness_mouth;
            case "POS_PITCH":
                return R.raw.liveness_pos_pitch;
            case "POS_YAW":
                return R.raw.liveness_pos_yaw;
            default:
                return null;
        }
    }
}
