// Stand-in for the Face++ liveness SDK's FaceQualityManager (shortened com.megvii.livenessdetection.c_2, not
// served); c_2.a_2 = its FaceQualityErrorType. The stand-in detector never runs (no licence), so no frame
// reaches it.
package com.megvii.livenessdetection;

public class c_2 {
    public enum a_2 {
        FACE_NOT_FOUND, FACE_POS_DEVIATED, FACE_NONINTEGRITY, FACE_TOO_DARK, FACE_TOO_BRIGHT, FACE_TOO_SMALL,
        FACE_TOO_LARGE, FACE_TOO_BLURRY, FACE_OUT_OF_RECT
    }
}
