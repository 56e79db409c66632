package com.zenbedex.wm.controller.openaccount.liveness;

import com.ali.fixHelper;

/**
 * Holds the enclosing detection listener, not the activity, and can reach the activity only
 * through that listener.
 */
class LivingActivity$2$1 implements b.a.v<Object> {
    LivingActivity$2 activityDetectionListener;

    LivingActivity$2$1(LivingActivity$2 listener) {
        this.activityDetectionListener = listener;
    }

    private native void handleStep(int step);

    @Override
    public native void a(b.a.t<Object> emitter) throws Exception;

    static {
        fixHelper.fixfunc(new int[]{6009, 6010, 6011});
    }
}
