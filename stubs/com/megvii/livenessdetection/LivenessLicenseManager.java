// Stand-in for the Face++ liveness SDK's licence manager (com.megvii.livenessdetection, a device SDK that is
// not served). No licence can be had here, so it always refuses: no licence is cached and none is accepted.
package com.megvii.livenessdetection;

import android.content.Context;

public class LivenessLicenseManager {
    private final Context context;

    public LivenessLicenseManager(Context context) {
        this.context = context;
    }

    /** The request to send a licence server for this install: its key uuid and the app's package. */
    public String getContext(String uuid) {
        return uuid + ";" + context.getPackageName();
    }

    /** Takes a licence from the server's answer and gives its expiry; 0: refused (always, here). */
    public long setLicense(String license) {
        return 0L;
    }

    /** Expiry of the cached licence; 0: none (always, here). */
    public long checkCachedLicense() {
        return 0L;
    }
}
