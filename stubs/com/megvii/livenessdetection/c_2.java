// Stand-in for the Face++ liveness SDK's FaceQualityManager (shortened com.megvii.livenessdetection.c_2, not
// served); c_2.a_2 = its FaceQualityErrorType. The stand-in detector never runs (no licence), so no frame
// reaches it; the stand-in judges a frame by its light only.
package com.megvii.livenessdetection;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public enum a_2 {
        FACE_NOT_FOUND, FACE_POS_DEVIATED, FACE_NONINTEGRITY, FACE_TOO_DARK, FACE_TOO_BRIGHT, FACE_TOO_SMALL,
        FACE_TOO_LARGE, FACE_TOO_BLURRY, FACE_OUT_OF_RECT
    }

    /** Mean brightness (0-255) below which a frame is too dark, and above which it is too bright. */
    private static final float MIN_BRIGHTNESS = 40f;
    private static final float MAX_BRIGHTNESS = 220f;

    /** The quality problems of a frame (feedFrame); empty when it is good enough to detect on. */
    public List<a_2> a(b_2 frame) {
        List<a_2> errors = new ArrayList<>();
        if (frame == null) {
            errors.add(a_2.FACE_NOT_FOUND);
        } else if (frame.brightness() < MIN_BRIGHTNESS) {
            errors.add(a_2.FACE_TOO_DARK);
        } else if (frame.brightness() > MAX_BRIGHTNESS) {
            errors.add(a_2.FACE_TOO_BRIGHT);
        }
        return errors;
    }
}
