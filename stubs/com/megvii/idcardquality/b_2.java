// Stand-in for the Face++ ID-card quality SDK's IDCardQualityResult (shortened com.megvii.idcardquality.b_2, not
// served); a_2 = IDCardFailedType.
package com.megvii.idcardquality;

import java.util.List;

public class b_2 {
    public enum a_2 {
        QUALITY_FAILED_TYPE_NOIDCARD, QUALITY_FAILED_TYPE_BLUR, QUALITY_FAILED_TYPE_BRIGHTNESSTOOHIGH,
        QUALITY_FAILED_TYPE_BRIGHTNESSTOOLOW, QUALITY_FAILED_TYPE_OUTSIDETHEROI, QUALITY_FAILED_TYPE_SIZETOOLARGE,
        QUALITY_FAILED_TYPE_SIZETOOSMALL, QUALITY_FAILED_TYPE_SPECULARHIGHLIGHT, QUALITY_FAILED_TYPE_TILT,
        QUALITY_FAILED_TYPE_SHADOW, QUALITY_FAILED_TYPE_WRONGSIDE
    }

    /** What the frame failed on; empty for a good one. */
    public final List<a_2> fails;

    public b_2(List<a_2> fails) {
        this.fails = fails;
    }

    public boolean isValid() {
        return fails.isEmpty();
    }
}
