// Stand-in for the Face++ liveness SDK's DetectionFrame (shortened com.megvii.livenessdetection.b_2, not served):
// a preview frame the detector looked at. The stand-in detector never runs (no licence), so none is made.
package com.megvii.livenessdetection;

public class b_2 {
    private b_2() {
    }
}
