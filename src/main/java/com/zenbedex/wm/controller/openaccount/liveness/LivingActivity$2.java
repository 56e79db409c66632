package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;
import com.megvii.livenessdetection.Detector;

import java.util.List;

/**
 * Detection listener bound to one activity, whose state it reaches through the activity's access
 * methods.
 */
class LivingActivity$2 implements Detector.b_2 {
    LivingActivity activity;

    LivingActivity$2(LivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native Detector.c_2 a(com.megvii.livenessdetection.b_2 frame);

    @Override
    public native void a(Detector.a_2 failedType);

    native void onActionCounts(List<com.megvii.livenessdetection.c_2.a_2> errorTypes);

    @Override
    public native void a(long timeout, com.megvii.livenessdetection.b_2 frame);

    private native void onFrame(com.megvii.livenessdetection.b_2 frame);

    native void onTimeout(long time);

    private native void onTimeTick(long time);

    private native void handleResult(Object result) throws Exception;

    private native void handleStep(int step);

    private native void reset();

    static void access$2600(LivingActivity$2 listener, long time) {
        listener.onTimeTick(time);
    }

    /**
     * Passes on any exception from handleResult unchanged, checked ones included, instead of
     * wrapping it.
     */
    static void access$2700(LivingActivity$2 listener, Object result) {
        try {
            listener.handleResult(result);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Never returns normally; the return type only lets callers write "throw rethrow$(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        fixHelper.fixfunc(new int[]{14641, 14642, 14643, 14644, 14645, 14646, 14647, 14648, 14649, 14650, 14651});
    }
}
