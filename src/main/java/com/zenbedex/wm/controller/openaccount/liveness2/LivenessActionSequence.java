package com.zenbedex.wm.controller.openaccount.liveness2;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;

import java.util.ArrayList;

public class LivenessActionSequence 
{    
    /**
     * Starts as null, so readers must allow for a sequence that has not been filled.
     */
    public ArrayList<Detector.DetectionType> actions = null;

    // registers the implementations of the native methods
    static
    {
        fixHelper.fixfunc(new int[]{3732, 3733, 3734});
    }

    /**
     * reset action sequence
     */
    public native void reset();
    
    /**
     * Boxed Integer rather than int, so callers should check for null before unboxing.
     */
    public native Integer getPromptResource(Detector.DetectionType action);
}
