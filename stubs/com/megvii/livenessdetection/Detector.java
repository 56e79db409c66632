// Stand-in for the Face++ liveness SDK's Detector (a device SDK that is not served). The shortened nested
// names: c_2 = DetectionType, a_2 = DetectionFailedType, b_2 = DetectionListener (a(frame) = onDetectionSuccess,
// a(failedType) = onDetectionFailed, a(timeout, frame) = onFrameDetected). Detection runs only under a licence,
// and LivenessLicenseManager never has one, so init fails and no frame is ever detected.
package com.megvii.livenessdetection;

import android.content.Context;

public class Detector {
    /** The action a user is asked to do; its constants are those of c_2. */
    public interface DetectionType {
        String name();

        int ordinal();
    }

    public enum c_2 implements DetectionType {
        NONE, DONE, BLINK, MOUTH, POS_PITCH, POS_YAW
    }

    public enum a_2 {
        ACTIONBLEND, NOTVIDEO, TIMEOUT
    }

    public interface b_2 {
        c_2 a(com.megvii.livenessdetection.b_2 frame);

        void a(a_2 failedType);

        void a(long timeout, com.megvii.livenessdetection.b_2 frame);
    }

    private b_2 listener;
    private c_2 detectionType = c_2.NONE;
    private long timeout;
    private boolean initialized;

    public Detector(Context context) {
    }

    /** Loads the model; false without a licence. */
    public boolean init(Context context, byte[] model, String modelName) {
        initialized = model != null && model.length > 0
                && new LivenessLicenseManager(context).checkCachedLicense() > 0;
        return initialized;
    }

    public void setDetectionListener(b_2 listener) {
        this.listener = listener;
    }

    /** The action to look for next, and how long the user has for it in milliseconds. */
    public void changeDetectionType(c_2 detectionType, long timeout) {
        this.detectionType = detectionType;
        this.timeout = timeout;
    }

    /** Looks at one preview frame; false when the detector is not initialised. */
    public boolean doDetection(byte[] yuvData, int width, int height, int rotation) {
        return initialized;
    }

    public void reset() {
        detectionType = c_2.NONE;
        timeout = 0L;
    }

    public void release() {
        initialized = false;
        listener = null;
    }
}
