// Stand-in for the Face++ ID-card quality SDK's IDCardQualityAssessment (shortened com.megvii.idcardquality.a_2,
// a device SDK that is not served). It runs only under a licence, which can't be had here, so init refuses.
package com.megvii.idcardquality;

import android.content.Context;

public class a_2 {
    /** Loads the model; false without a licence (always, here). */
    public boolean init(Context context, byte[] model) {
        return false;
    }

    /** Frees the model; none is ever loaded here. */
    public void release() {
    }
}
