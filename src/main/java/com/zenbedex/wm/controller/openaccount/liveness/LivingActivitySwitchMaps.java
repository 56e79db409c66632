/*
 * Turns the detector's action and failure values into fixed case numbers for the switches in
 * showActionHint and LivingDetectionListener. Each array is sized by values().length and indexed
 * by ordinal, and values not set here stay 0 and take the default branch.
 */
package com.zenbedex.wm.controller.openaccount.liveness;

import com.megvii.livenessdetection.Detector;

class LivingActivitySwitchMaps {
    static final int[] ACTION = new int[Detector.c_2.values().length];
    static final int[] FAILURE;

    static {
        // Each entry is guarded on its own, so a constant missing at run time leaves only its own
        // slot at 0 instead of failing class loading.
        try {
            ACTION[Detector.c_2.POS_PITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION[Detector.c_2.POS_YAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION[Detector.c_2.MOUTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ACTION[Detector.c_2.BLINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        FAILURE = new int[Detector.a_2.values().length];
        try {
            FAILURE[Detector.a_2.ACTIONBLEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FAILURE[Detector.a_2.NOTVIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FAILURE[Detector.a_2.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
